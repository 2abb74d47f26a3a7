/*
 * Dagger member injection for ConfirmUserDetailsFragment. create and the constructor only store
 * the two providers. injectMembers takes one value from each and passes it to the matching static
 * setter. The vmFactory here is typed for UserDetailsVM, which is also the type
 * VerifyPhoneFragment and VerifyPhoneActivity receive.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;
import com.alreza.ui.dashboard.userdetails.UserDetailsVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on ConfirmUserDetailsFragment by direct assignment, so these
 * fields must stay public.
 */
public final class ConfirmUserDetailsFragment_MembersInjector implements MembersInjector<ConfirmUserDetailsFragment> {
  /**
   * Only injectMembers reads this provider, once per call, so each fragment gets whatever the
   * binding yields when injection runs.
   */
  private final Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ConfirmUserDetailsFragment_MembersInjector(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ConfirmUserDetailsFragment> create(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ConfirmUserDetailsFragment_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmUserDetailsFragment instance) {
    // vmFactory is set before appAnalytics is fetched. Neither setter checks for null, so a null
    // from a provider goes into the field unchanged.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(ConfirmUserDetailsFragment instance,
      ViewModelFactory<UserDetailsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(ConfirmUserDetailsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
