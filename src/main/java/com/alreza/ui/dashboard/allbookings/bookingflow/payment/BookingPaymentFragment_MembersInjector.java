/*
 * Dagger member injection for BookingPaymentFragment, which has one dependency. injectMembers asks
 * appAnalyticsProvider for a value and passes it to injectAppAnalytics. A caller that already
 * holds an AppAnalytics can call injectAppAnalytics directly.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.payment;

import com.alreza.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets appAnalytics on BookingPaymentFragment by direct assignment, so the field must stay public.
 */
public final class BookingPaymentFragment_MembersInjector implements MembersInjector<BookingPaymentFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public BookingPaymentFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<BookingPaymentFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new BookingPaymentFragment_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(BookingPaymentFragment instance) {
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectAppAnalytics(BookingPaymentFragment instance,
      AppAnalytics appAnalytics) {
    // This replaces any earlier value, so if the same fragment is injected twice it keeps the
    // second result from the provider.
    instance.appAnalytics = appAnalytics;
  }
}
