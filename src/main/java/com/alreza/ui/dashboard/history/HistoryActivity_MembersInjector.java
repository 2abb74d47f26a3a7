/*
 * Sets the vmFactory field of a HistoryActivity that already exists, using a provider captured at
 * construction. injectMembers asks the provider for one value on each call. The static
 * injectVmFactory sets the field directly for callers that already hold a factory.
 */
package com.alreza.ui.dashboard.history;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
	private final Provider<ViewModelFactory<HistoryVM>> vmFactoryProvider;

	public HistoryActivity_MembersInjector(Provider<ViewModelFactory<HistoryVM>> vmFactoryProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
	}

	public static MembersInjector<HistoryActivity> create(
			Provider<ViewModelFactory<HistoryVM>> vmFactoryProvider) {
		return new HistoryActivity_MembersInjector(vmFactoryProvider);
	}

	@Override
	public void injectMembers(HistoryActivity instance) {
		// The provider is queried when injection runs, not when the injector is built, so each
		// activity receives whatever the provider returns at that moment.
		injectVmFactory(instance, vmFactoryProvider.get());
	}

	public static void injectVmFactory(HistoryActivity instance,
			ViewModelFactory<HistoryVM> vmFactory) {
		instance.vmFactory = vmFactory;
	}
}
