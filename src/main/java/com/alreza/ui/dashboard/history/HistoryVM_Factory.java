/*
 * Builds HistoryVM objects for Dagger. get() delegates to provideInstance, which resolves the
 * HistoryRepository provider and passes the result to the constructor. The static newHistoryVM
 * takes a repository directly and involves no provider.
 */
package com.alreza.ui.dashboard.history;

import com.alreza.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryVM_Factory implements Factory<HistoryVM> {
	private final Provider<HistoryRepository> historyRepositoryProvider;

	public HistoryVM_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
		this.historyRepositoryProvider = historyRepositoryProvider;
	}

	@Override
	public HistoryVM get() {
		return provideInstance(historyRepositoryProvider);
	}

	public static HistoryVM provideInstance(
			Provider<HistoryRepository> historyRepositoryProvider) {
		// Each call constructs a new HistoryVM, and the provider is resolved once per call.
		// Whether repositories are shared between view models depends only on what the provider
		// returns.
		return new HistoryVM(historyRepositoryProvider.get());
	}

	public static HistoryVM_Factory create(
			Provider<HistoryRepository> historyRepositoryProvider) {
		return new HistoryVM_Factory(historyRepositoryProvider);
	}

	public static HistoryVM newHistoryVM(HistoryRepository historyRepository) {
		return new HistoryVM(historyRepository);
	}
}
