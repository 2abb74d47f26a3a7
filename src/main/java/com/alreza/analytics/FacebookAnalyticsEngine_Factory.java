/*
 * Builds a FacebookAnalyticsEngine around an AppEventsLogger from the injected provider,
 * constructing a new engine on each get(). newFacebookAnalyticsEngine does the same from a logger
 * the caller already holds.
 */
package com.alreza.analytics;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAnalyticsEngine_Factory implements Factory<FacebookAnalyticsEngine> {
  private final Provider<AppEventsLogger> analyticsProvider;

  public FacebookAnalyticsEngine_Factory(Provider<AppEventsLogger> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FacebookAnalyticsEngine get() {
    return provideInstance(analyticsProvider);
  }

  public static FacebookAnalyticsEngine provideInstance(
      Provider<AppEventsLogger> analyticsProvider) {
    // The logger is fetched from the provider on each call, so whether engines share one logger
    // depends on how that provider is scoped.
    return new FacebookAnalyticsEngine(analyticsProvider.get());
  }

  public static FacebookAnalyticsEngine_Factory create(
      Provider<AppEventsLogger> analyticsProvider) {
    return new FacebookAnalyticsEngine_Factory(analyticsProvider);
  }

  public static FacebookAnalyticsEngine newFacebookAnalyticsEngine(AppEventsLogger analytics) {
    return new FacebookAnalyticsEngine(analytics);
  }
}
