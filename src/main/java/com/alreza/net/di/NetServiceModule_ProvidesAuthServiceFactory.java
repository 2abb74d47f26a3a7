/*
 * Adapts NetServiceModule.providesAuthService to the Factory interface, turning a Retrofit from
 * its provider into a UserNetService.
 */
package com.alreza.net.di;

import com.alreza.net.service.UserNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserNetService, created by the module from the given Retrofit.
 */
public final class NetServiceModule_ProvidesAuthServiceFactory implements Factory<UserNetService> {
  private final NetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetServiceModule_ProvidesAuthServiceFactory(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserNetService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserNetService provideInstance(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is taken from the provider on each call, so the service is built around whatever
    // instance that provider returns then.
    return proxyProvidesAuthService(module, retrofitProvider.get());
  }

  public static NetServiceModule_ProvidesAuthServiceFactory create(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the module and provider without reading either.
    return new NetServiceModule_ProvidesAuthServiceFactory(module, retrofitProvider);
  }

  public static UserNetService proxyProvidesAuthService(NetServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.providesAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
