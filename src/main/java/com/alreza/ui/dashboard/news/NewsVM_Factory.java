/*
 * Builds NewsVM objects for Dagger from a NewsRepository and an ApiClient. get() delegates to
 * provideInstance, which resolves both providers and calls the constructor. The static newNewsVM
 * builds the same object from values the caller supplies.
 */
package com.alreza.ui.dashboard.news;

import com.alreza.net.ApiClient;
import com.alreza.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsVM_Factory implements Factory<NewsVM> {
	private final Provider<NewsRepository> newsRepositoryProvider;

	private final Provider<ApiClient> apiClientProvider;

	public NewsVM_Factory(Provider<NewsRepository> newsRepositoryProvider,
			Provider<ApiClient> apiClientProvider) {
		this.newsRepositoryProvider = newsRepositoryProvider;
		this.apiClientProvider = apiClientProvider;
	}

	@Override
	public NewsVM get() {
		return provideInstance(newsRepositoryProvider, apiClientProvider);
	}

	public static NewsVM provideInstance(Provider<NewsRepository> newsRepositoryProvider,
			Provider<ApiClient> apiClientProvider) {
		// The repository provider is resolved before the ApiClient provider, and each call returns
		// a newly constructed view model.
		return new NewsVM(newsRepositoryProvider.get(), apiClientProvider.get());
	}

	public static NewsVM_Factory create(Provider<NewsRepository> newsRepositoryProvider,
			Provider<ApiClient> apiClientProvider) {
		return new NewsVM_Factory(newsRepositoryProvider, apiClientProvider);
	}

	public static NewsVM newNewsVM(NewsRepository newsRepository, ApiClient apiClient) {
		return new NewsVM(newsRepository, apiClient);
	}
}
