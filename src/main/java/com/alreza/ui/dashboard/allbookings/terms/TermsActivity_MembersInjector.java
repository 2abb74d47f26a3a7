/*
 * Dagger member injection for TermsActivity. injectMembers gets one ViewModelFactory<TermsViewVM>
 * from the stored provider and assigns it through injectVmFactory. injectVmFactory can also be
 * called with a value the caller already has.
 */
package com.alreza.ui.dashboard.allbookings.terms;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on TermsActivity by direct assignment, so the field must stay public.
 */
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<ViewModelFactory<TermsViewVM>> vmFactoryProvider;

  public TermsActivity_MembersInjector(Provider<ViewModelFactory<TermsViewVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<ViewModelFactory<TermsViewVM>> vmFactoryProvider) {
    return new TermsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Each call does one provider lookup, so injecting twice fetches twice and the second result
    // is kept.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TermsActivity instance,
      ViewModelFactory<TermsViewVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
