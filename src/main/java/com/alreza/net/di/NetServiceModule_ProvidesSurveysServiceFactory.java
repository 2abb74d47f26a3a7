/*
 * Adapts NetServiceModule.providesSurveysService to the Factory interface, turning a Retrofit from
 * its provider into a SurveyNetService.
 */
package com.alreza.net.di;

import com.alreza.net.service.SurveyNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SurveyNetService, created by the module from the given Retrofit.
 */
public final class NetServiceModule_ProvidesSurveysServiceFactory implements Factory<SurveyNetService> {
  private final NetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetServiceModule_ProvidesSurveysServiceFactory(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyNetService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SurveyNetService provideInstance(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on each call, so the service wraps whatever instance the provider
    // supplies at that time.
    return proxyProvidesSurveysService(module, retrofitProvider.get());
  }

  public static NetServiceModule_ProvidesSurveysServiceFactory create(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Keeps the module and provider; no Retrofit is requested until get().
    return new NetServiceModule_ProvidesSurveysServiceFactory(module, retrofitProvider);
  }

  public static SurveyNetService proxyProvidesSurveysService(NetServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.providesSurveysService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
