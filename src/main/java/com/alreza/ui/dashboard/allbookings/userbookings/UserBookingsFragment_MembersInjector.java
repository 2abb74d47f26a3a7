/*
 * Dagger member injection for UserBookingsFragment. injectMembers fetches one
 * ViewModelFactory<UserBookingsVM> from the provider and assigns it through injectVmFactory.
 */
package com.alreza.ui.dashboard.allbookings.userbookings;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on UserBookingsFragment by direct assignment, so the field must stay public.
 */
public final class UserBookingsFragment_MembersInjector implements MembersInjector<UserBookingsFragment> {
  private final Provider<ViewModelFactory<UserBookingsVM>> vmFactoryProvider;

  public UserBookingsFragment_MembersInjector(
      Provider<ViewModelFactory<UserBookingsVM>> vmFactoryProvider) {
    // The provider is only stored here; neither create nor the constructor calls get(), so no
    // dependency is fetched until injection.
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UserBookingsFragment> create(
      Provider<ViewModelFactory<UserBookingsVM>> vmFactoryProvider) {
    return new UserBookingsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UserBookingsFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(UserBookingsFragment instance,
      ViewModelFactory<UserBookingsVM> vmFactory) {
    // This always overwrites the field, including with null.
    instance.vmFactory = vmFactory;
  }
}
