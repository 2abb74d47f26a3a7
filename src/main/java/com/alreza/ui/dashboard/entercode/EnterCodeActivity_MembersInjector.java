/*
 * Dagger member injection for EnterCodeActivity. The constructor stores providers for the
 * EnterCodeVM factory and for analytics. injectMembers fetches one value from each, vmFactory
 * first, and assigns them through the static setters. Those setters also accept values a caller
 * already holds.
 */
package com.alreza.ui.dashboard.entercode;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on EnterCodeActivity by direct assignment, so these fields must
 * stay public.
 */
public final class EnterCodeActivity_MembersInjector implements MembersInjector<EnterCodeActivity> {
  private final Provider<ViewModelFactory<EnterCodeVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public EnterCodeActivity_MembersInjector(Provider<ViewModelFactory<EnterCodeVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<EnterCodeActivity> create(
      Provider<ViewModelFactory<EnterCodeVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new EnterCodeActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(EnterCodeActivity instance) {
    // Each injectMembers call asks both providers again, so injecting a second time can replace
    // both fields with different instances.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(EnterCodeActivity instance,
      ViewModelFactory<EnterCodeVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(EnterCodeActivity instance, AppAnalytics appAnalytics) {
    // The value is assigned unchanged, including null.
    instance.appAnalytics = appAnalytics;
  }
}
