/*
 * Fills the two injected fields of a RestaurantsFragment for Dagger. create stores one provider
 * per field, and injectMembers pulls a value from each. It passes each value to the matching
 * static inject method, which is a bare field write that code holding ready values can also call.
 */
package com.alreza.ui.dashboard.restaurants;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on RestaurantsFragment by direct assignment, so these fields must
 * stay public.
 */
public final class RestaurantsFragment_MembersInjector implements MembersInjector<RestaurantsFragment> {
  private final Provider<ViewModelFactory<RestaurantsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public RestaurantsFragment_MembersInjector(
      Provider<ViewModelFactory<RestaurantsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<RestaurantsFragment> create(
      Provider<ViewModelFactory<RestaurantsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new RestaurantsFragment_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(RestaurantsFragment instance) {
    // The view-model factory is set before the analytics object. Both are written on every call,
    // so injecting the same fragment twice replaces the earlier values with new ones from the
    // providers.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(RestaurantsFragment instance,
      ViewModelFactory<RestaurantsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(RestaurantsFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
