/*
 * Hands Dagger a FirebaseAnalyticsEngine by calling AnalyticsModule.providesFirebaseAnalytics with
 * a Context taken from the injected provider. get() runs provideInstance, which resolves the
 * Context and passes it to the proxy method. The module method therefore runs again on every
 * get(), with no caching at this level.
 */
package com.alreza.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalyticsEngine> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsEngine get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalyticsEngine provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsEngine proxyProvidesFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    // A null result from the module method is rejected here with a NullPointerException carrying
    // this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
