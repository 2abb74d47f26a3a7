/*
 * Builds AppAnalytics by constructor injection from two engine providers, one for
 * FacebookAnalyticsEngine and one for FirebaseAnalyticsEngine. get() and provideInstance() resolve
 * both providers and construct a new AppAnalytics on each call. newAppAnalytics does the same from
 * engines the caller already holds.
 */
package com.alreza.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<FacebookAnalyticsEngine> facebookAnalyticsEngineProvider;

  private final Provider<FirebaseAnalyticsEngine> firebaseAnalyticsEngineProvider;

  public AppAnalytics_Factory(Provider<FacebookAnalyticsEngine> facebookAnalyticsEngineProvider,
      Provider<FirebaseAnalyticsEngine> firebaseAnalyticsEngineProvider) {
    this.facebookAnalyticsEngineProvider = facebookAnalyticsEngineProvider;
    this.firebaseAnalyticsEngineProvider = firebaseAnalyticsEngineProvider;
  }

  @Override
  public AppAnalytics get() {
    return provideInstance(facebookAnalyticsEngineProvider, firebaseAnalyticsEngineProvider);
  }

  public static AppAnalytics provideInstance(
      Provider<FacebookAnalyticsEngine> facebookAnalyticsEngineProvider,
      Provider<FirebaseAnalyticsEngine> firebaseAnalyticsEngineProvider) {
    // Java evaluates arguments left to right, so the FacebookAnalyticsEngine provider is resolved
    // before the FirebaseAnalyticsEngine one. A failure in the first stops the second from being
    // requested.
    return new AppAnalytics(facebookAnalyticsEngineProvider.get(), firebaseAnalyticsEngineProvider.get());
  }

  public static AppAnalytics_Factory create(
      Provider<FacebookAnalyticsEngine> facebookAnalyticsEngineProvider,
      Provider<FirebaseAnalyticsEngine> firebaseAnalyticsEngineProvider) {
    return new AppAnalytics_Factory(facebookAnalyticsEngineProvider, firebaseAnalyticsEngineProvider);
  }

  public static AppAnalytics newAppAnalytics(FacebookAnalyticsEngine facebookAnalyticsEngine,
      FirebaseAnalyticsEngine firebaseAnalyticsEngine) {
    return new AppAnalytics(facebookAnalyticsEngine, firebaseAnalyticsEngine);
  }
}
