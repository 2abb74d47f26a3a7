/*
 * Hands Dagger a FacebookAnalyticsEngine by calling AnalyticsModule.providesFacebookAnalytics with
 * a Context taken from the injected provider. get() runs provideInstance, which resolves the
 * Context and passes it to the proxy method. The module method therefore runs again on every
 * get(), with no caching at this level.
 */
package com.alreza.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFacebookAnalyticsFactory implements Factory<FacebookAnalyticsEngine> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesFacebookAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsEngine get() {
    return provideInstance(module, contextProvider);
  }

  public static FacebookAnalyticsEngine provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesFacebookAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFacebookAnalyticsFactory(module, contextProvider);
  }

  public static FacebookAnalyticsEngine proxyProvidesFacebookAnalytics(AnalyticsModule instance,
      Context context) {
    // A null result from the module method is rejected here with a NullPointerException carrying
    // this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesFacebookAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
