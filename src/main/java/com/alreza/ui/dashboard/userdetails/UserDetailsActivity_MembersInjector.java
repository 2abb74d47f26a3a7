/*
 * Assigns the two injected fields of a UserDetailsActivity. create stores one provider for the
 * view-model factory and one for analytics. injectMembers draws one value from each and passes it
 * to the static setters. The setters only write the field and can be called on their own with
 * values resolved elsewhere.
 */
package com.alreza.ui.dashboard.userdetails;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on UserDetailsActivity by direct assignment, so these fields must
 * stay public.
 */
public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public UserDetailsActivity_MembersInjector(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<ViewModelFactory<UserDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new UserDetailsActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // The factory is written before analytics, and each injection draws new values that overwrite
    // any set by an earlier call on the same activity.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(UserDetailsActivity instance,
      ViewModelFactory<UserDetailsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(UserDetailsActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
