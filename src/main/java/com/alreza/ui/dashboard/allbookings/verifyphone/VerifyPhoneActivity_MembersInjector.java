/*
 * Dagger member injection for VerifyPhoneActivity. injectMembers fetches a
 * ViewModelFactory<UserDetailsVM>, the same factory type that VerifyPhoneFragment and
 * ConfirmUserDetailsFragment take, and assigns it through injectVmFactory.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone;

import com.alreza.di.ViewModelFactory;
import com.alreza.ui.dashboard.userdetails.UserDetailsVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on VerifyPhoneActivity by direct assignment, so the field must stay public.
 */
public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider;

  public VerifyPhoneActivity_MembersInjector(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider) {
    return new VerifyPhoneActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // The provider is asked once per injectMembers call, and its value is assigned as returned
    // with no null check.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(VerifyPhoneActivity instance,
      ViewModelFactory<UserDetailsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
