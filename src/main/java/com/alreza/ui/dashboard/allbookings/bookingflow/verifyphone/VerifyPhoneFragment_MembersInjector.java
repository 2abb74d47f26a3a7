/*
 * Dagger member injection for VerifyPhoneFragment. injectMembers takes one
 * ViewModelFactory<UserDetailsVM> from the provider and assigns it through injectVmFactory.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone;

import com.alreza.di.ViewModelFactory;
import com.alreza.ui.dashboard.userdetails.UserDetailsVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on VerifyPhoneFragment by direct assignment, so the field must stay public.
 */
public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider;

  public VerifyPhoneFragment_MembersInjector(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider) {
    // The provider is only stored here and is not read until injectMembers runs, so building the
    // injector fetches nothing.
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider) {
    return new VerifyPhoneFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(VerifyPhoneFragment instance,
      ViewModelFactory<UserDetailsVM> vmFactory) {
    // There is no null check, so the fragment gets exactly what was passed, including null.
    instance.vmFactory = vmFactory;
  }
}
