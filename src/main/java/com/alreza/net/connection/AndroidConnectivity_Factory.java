/*
 * Lets the dependency graph build AndroidConnectivity from a Context provider, or lets a caller
 * build one straight from a Context.
 */
package com.alreza.net.connection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AndroidConnectivity on every get(); nothing is cached.
 */
public final class AndroidConnectivity_Factory implements Factory<AndroidConnectivity> {
  private final Provider<Context> contextProvider;

  public AndroidConnectivity_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidConnectivity get() {
    return provideInstance(contextProvider);
  }

  public static AndroidConnectivity provideInstance(Provider<Context> contextProvider) {
    // The Context is read from the provider at this call, not when the factory was made.
    return new AndroidConnectivity(contextProvider.get());
  }

  public static AndroidConnectivity_Factory create(Provider<Context> contextProvider) {
    return new AndroidConnectivity_Factory(contextProvider);
  }

  public static AndroidConnectivity newAndroidConnectivity(Context context) {
    // Same construction as provideInstance, but with a Context already in hand instead of a
    // provider.
    return new AndroidConnectivity(context);
  }
}
