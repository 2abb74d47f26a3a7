/*
 * Keeps one Provider for each of the three injected fields and fetches nothing until
 * injectMembers. Each injectMembers call asks the providers in the order vmFactory, appAnalytics,
 * gson and passes each value to its static setter, which can also be used alone. create is an
 * alias for the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory, appAnalytics and gson on BookingFlowContainerActivity by direct assignment, so
 * these fields must stay public.
 */
public final class BookingFlowContainerActivity_MembersInjector implements MembersInjector<BookingFlowContainerActivity> {
  private final Provider<ViewModelFactory<BookingFlowVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Read on every injection, so whether activities share one Gson depends on the provider's scope.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Only keeps references; no dependency is built here.
   */
  public BookingFlowContainerActivity_MembersInjector(
      Provider<ViewModelFactory<BookingFlowVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Gson> gsonProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BookingFlowContainerActivity> create(
      Provider<ViewModelFactory<BookingFlowVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Gson> gsonProvider) {
    return new BookingFlowContainerActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider,
        gsonProvider);
  }

  /**
   * A provider that throws stops the injection, and the fields after it stay unset.
   */
  @Override
  public void injectMembers(BookingFlowContainerActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectVmFactory(BookingFlowContainerActivity instance,
      ViewModelFactory<BookingFlowVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(BookingFlowContainerActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectGson(BookingFlowContainerActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
