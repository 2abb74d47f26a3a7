/*
 * Keeps one Provider for the analytics field. Each injectMembers call fetches one value and passes
 * it to the static injectAppAnalytics, which can also be called alone; create just wraps the
 * constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings;

import com.alreza.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets appAnalytics on ConfirmBookingDetailsFragment by direct assignment, so the field must stay
 * public.
 */
public final class ConfirmBookingDetailsFragment_MembersInjector implements MembersInjector<ConfirmBookingDetailsFragment> {
  /**
   * Read on every injection, so sharing depends on the provider's scope.
   */
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ConfirmBookingDetailsFragment_MembersInjector(
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ConfirmBookingDetailsFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ConfirmBookingDetailsFragment_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmBookingDetailsFragment instance) {
    // An exception from the provider propagates and leaves the field unset.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectAppAnalytics(ConfirmBookingDetailsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
