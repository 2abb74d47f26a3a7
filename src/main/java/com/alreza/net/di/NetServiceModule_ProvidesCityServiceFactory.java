/*
 * Adapts NetServiceModule.providesCityService to the Factory interface, turning a Retrofit from
 * its provider into a CityNetService.
 */
package com.alreza.net.di;

import com.alreza.net.service.CityNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CityNetService, created by the module from the given Retrofit.
 */
public final class NetServiceModule_ProvidesCityServiceFactory implements Factory<CityNetService> {
  private final NetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetServiceModule_ProvidesCityServiceFactory(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityNetService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CityNetService provideInstance(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every call, so the service is created around whichever instance the
    // provider returns then.
    return proxyProvidesCityService(module, retrofitProvider.get());
  }

  public static NetServiceModule_ProvidesCityServiceFactory create(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the module and provider; nothing is resolved until get().
    return new NetServiceModule_ProvidesCityServiceFactory(module, retrofitProvider);
  }

  public static CityNetService proxyProvidesCityService(NetServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesCityService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
