/*
 * Keeps one Dagger Provider for each injected field and fetches nothing until injectMembers runs.
 * Each injectMembers call asks every provider for a value, in the order vmFactory, appAnalytics,
 * deepLinkHandler, and passes it to the matching static setter. The setters can also be called
 * alone to set a single field, and create is just another way to call the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory, appAnalytics and deepLinkHandler on BookingDetailsActivity by direct assignment,
 * so these fields must stay public.
 */
public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  /**
   * Consulted on every injectMembers call, so whether activities share one factory depends on how
   * the provider is scoped.
   */
  private final Provider<ViewModelFactory<BookingDetailsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Only keeps references; no dependency is built until injectMembers.
   */
  public BookingDetailsActivity_MembersInjector(
      Provider<ViewModelFactory<BookingDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<BookingDetailsActivity> create(
      Provider<ViewModelFactory<BookingDetailsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new BookingDetailsActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider,
        deepLinkHandlerProvider);
  }

  /**
   * If a provider throws, the exception propagates and the fields after it stay unset.
   */
  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectVmFactory(BookingDetailsActivity instance,
      ViewModelFactory<BookingDetailsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(BookingDetailsActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectDeepLinkHandler(BookingDetailsActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
