/*
 * Builds SharedPrefSession objects for Dagger. get() hands the stored providers to the static
 * provideInstance, which reads one Context and one Gson at call time and passes both to the
 * constructor. create wraps providers into a reusable factory, while newSharedPrefSession skips
 * providers for callers that already hold the two values.
 */
package com.alreza.session;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefSession_Factory implements Factory<SharedPrefSession> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefSession_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefSession get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static SharedPrefSession provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // Providers are read on every call, so each get() builds a new session object; whether the
    // Context and Gson inside are shared depends on how the supplied providers behave.
    return new SharedPrefSession(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPrefSession_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPrefSession_Factory(contextProvider, gsonProvider);
  }

  public static SharedPrefSession newSharedPrefSession(Context context, Gson gson) {
    return new SharedPrefSession(context, gson);
  }
}
