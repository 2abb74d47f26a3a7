/*
 * Sets the vmFactory field of an existing HowWasVisitActivity from a stored provider.
 * injectMembers resolves the provider once per call and hands the value to the static
 * injectVmFactory, which callers can also use directly with a factory they already have.
 */
package com.alreza.ui.dashboard.howwasvisit;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowWasVisitActivity_MembersInjector implements MembersInjector<HowWasVisitActivity> {
	private final Provider<ViewModelFactory<HowWasVisitVM>> vmFactoryProvider;

	public HowWasVisitActivity_MembersInjector(
			Provider<ViewModelFactory<HowWasVisitVM>> vmFactoryProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
	}

	public static MembersInjector<HowWasVisitActivity> create(
			Provider<ViewModelFactory<HowWasVisitVM>> vmFactoryProvider) {
		return new HowWasVisitActivity_MembersInjector(vmFactoryProvider);
	}

	@Override
	public void injectMembers(HowWasVisitActivity instance) {
		injectVmFactory(instance, vmFactoryProvider.get());
	}

	public static void injectVmFactory(HowWasVisitActivity instance,
			ViewModelFactory<HowWasVisitVM> vmFactory) {
		// This is a direct field write, so the field must be visible within this package, and a
		// null factory is stored as given.
		instance.vmFactory = vmFactory;
	}
}
