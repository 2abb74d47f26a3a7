/*
 * Adapts NetServiceModule.providesBookingService to the Factory interface, turning a Retrofit from
 * its provider into a BookingNetService.
 */
package com.alreza.net.di;

import com.alreza.net.service.BookingNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies BookingNetService, created by the module from the given Retrofit.
 */
public final class NetServiceModule_ProvidesBookingServiceFactory implements Factory<BookingNetService> {
  private final NetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetServiceModule_ProvidesBookingServiceFactory(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingNetService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BookingNetService provideInstance(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from its provider at this call, so the service wraps whatever
    // instance that provider hands out at that moment.
    return proxyProvidesBookingService(module, retrofitProvider.get());
  }

  public static NetServiceModule_ProvidesBookingServiceFactory create(NetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only keeps the module and provider; no Retrofit is requested yet.
    return new NetServiceModule_ProvidesBookingServiceFactory(module, retrofitProvider);
  }

  public static BookingNetService proxyProvidesBookingService(NetServiceModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesBookingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
