/*
 * Adapts NetServiceModule.providesRestaurantService to the Factory interface, turning a Retrofit
 * from its provider into a RestaurantNetService.
 */
package com.alreza.net.di;

import com.alreza.net.service.RestaurantNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RestaurantNetService, created by the module from the given Retrofit.
 */
public final class NetServiceModule_ProvidesRestaurantServiceFactory implements Factory<RestaurantNetService> {
  private final NetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetServiceModule_ProvidesRestaurantServiceFactory(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantNetService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RestaurantNetService provideInstance(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit comes from the provider at this call, and the module builds the service around that
    // instance; this class keeps neither.
    return proxyProvidesRestaurantService(module, retrofitProvider.get());
  }

  public static NetServiceModule_ProvidesRestaurantServiceFactory create(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider without reading either of them.
    return new NetServiceModule_ProvidesRestaurantServiceFactory(module, retrofitProvider);
  }

  public static RestaurantNetService proxyProvidesRestaurantService(NetServiceModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with the message below rather than being
    // returned.
    return Preconditions.checkNotNull(instance.providesRestaurantService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
