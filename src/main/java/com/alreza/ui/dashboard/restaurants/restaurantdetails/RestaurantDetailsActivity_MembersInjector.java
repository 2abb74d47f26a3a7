/*
 * Fills the two injected fields of a RestaurantDetailsActivity. The instance made by create keeps
 * one provider per field. injectMembers resolves both and routes them through the static
 * injectVmFactory and injectAppAnalytics, each a plain assignment that can be used without a
 * provider.
 */
package com.alreza.ui.dashboard.restaurants.restaurantdetails;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on RestaurantDetailsActivity by direct assignment, so these
 * fields must stay public.
 */
public final class RestaurantDetailsActivity_MembersInjector implements MembersInjector<RestaurantDetailsActivity> {
  private final Provider<ViewModelFactory<RestaurantDetailsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public RestaurantDetailsActivity_MembersInjector(
      Provider<ViewModelFactory<RestaurantDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<RestaurantDetailsActivity> create(
      Provider<ViewModelFactory<RestaurantDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new RestaurantDetailsActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailsActivity instance) {
    // Each call resolves both providers anew, the factory first and then analytics. If the first
    // provider throws, appAnalytics is left unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(RestaurantDetailsActivity instance,
      ViewModelFactory<RestaurantDetailsVM> vmFactory) {
    // A direct field write with no null check, so whatever value is passed ends up on the activity
    // as given.
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(RestaurantDetailsActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
