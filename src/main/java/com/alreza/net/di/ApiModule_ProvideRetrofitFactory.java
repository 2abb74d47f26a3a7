/*
 * Adapts ApiModule.provideRetrofit to the Factory interface: get() resolves a Gson and an
 * OkHttpClient from their providers and hands both to the module.
 */
package com.alreza.net.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from ApiModule.provideRetrofit around the given Gson and client.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // Gson is taken before the client; if either provider returns a new object per call, each
    // get() builds Retrofit around new ones.
    return proxyProvideRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    // Only stores the module and providers; nothing is resolved until get().
    return new ApiModule_ProvideRetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, Gson gson,
      OkHttpClient httpClient) {
    // A null from the module throws NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
