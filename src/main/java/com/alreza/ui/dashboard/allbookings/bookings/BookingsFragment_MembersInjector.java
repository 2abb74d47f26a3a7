/*
 * Dagger member injection for BookingsFragment, which has three dependencies. create and the
 * constructor only store the providers. injectMembers then fetches one value from each, in the
 * order vmFactory, appAnalytics, deepLinkHandler, and passes it to the matching static setter. The
 * static setters can also be called with values the caller already holds, which skips the
 * providers.
 */
package com.alreza.ui.dashboard.allbookings.bookings;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory, appAnalytics and deepLinkHandler on BookingsFragment by direct assignment, so
 * these fields must stay public.
 */
public final class BookingsFragment_MembersInjector implements MembersInjector<BookingsFragment> {
  /**
   * injectMembers asks each of the three providers exactly once per call.
   */
  private final Provider<ViewModelFactory<BookingsVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public BookingsFragment_MembersInjector(Provider<ViewModelFactory<BookingsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<BookingsFragment> create(
      Provider<ViewModelFactory<BookingsVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new BookingsFragment_MembersInjector(vmFactoryProvider, appAnalyticsProvider,
        deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    // These get() calls run one after another. If one throws, the fields set before it stay set
    // and the later fields are not touched.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectVmFactory(BookingsFragment instance,
      ViewModelFactory<BookingsVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(BookingsFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectDeepLinkHandler(BookingsFragment instance,
      DeepLinkHandler deepLinkHandler) {
    // This replaces any handler the fragment already holds, and a null is assigned unchanged.
    instance.deepLinkHandler = deepLinkHandler;
  }
}
