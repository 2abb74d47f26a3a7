/*
 * Adapts ApiModule.getHttpClient to the Factory interface: get() resolves the session and context
 * providers, passes both values to the module and rejects a null result.
 */
package com.alreza.net.di;

import android.content.Context;

import com.alreza.session.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from ApiModule.getHttpClient with the session and context read at that
 * call.
 */
public final class ApiModule_GetHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_GetHttpClientFactory(ApiModule module, Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, sessionProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module, Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    // Session is resolved before context, each from its provider on this call; nothing in this
    // class keeps the client it returns.
    return proxyGetHttpClient(module, sessionProvider.get(), contextProvider.get());
  }

  public static ApiModule_GetHttpClientFactory create(ApiModule module,
      Provider<Session> sessionProvider, Provider<Context> contextProvider) {
    // Only stores the module and the two providers; neither provider is read until get().
    return new ApiModule_GetHttpClientFactory(module, sessionProvider, contextProvider);
  }

  public static OkHttpClient proxyGetHttpClient(ApiModule instance, Session session,
      Context context) {
    // A null client from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.getHttpClient(session, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
