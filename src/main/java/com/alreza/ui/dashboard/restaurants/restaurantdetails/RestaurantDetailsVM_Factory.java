/*
 * Produces RestaurantDetailsVM for Dagger. A Factory object from create holds providers for the
 * repository and the RestaurantDetailsSetup. Its get() hands them to the static provideInstance,
 * which resolves both and calls the constructor. newRestaurantDetailsVM builds the same view model
 * from values already in hand.
 */
package com.alreza.ui.dashboard.restaurants.restaurantdetails;

import com.alreza.data.restaurant.RestaurantDetailsSetup;
import com.alreza.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RestaurantDetailsVM from RestaurantRepository and RestaurantDetailsSetup, fetched from the
 * providers on every get().
 */
public final class RestaurantDetailsVM_Factory implements Factory<RestaurantDetailsVM> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<RestaurantDetailsSetup> setupProvider;

  public RestaurantDetailsVM_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantDetailsSetup> setupProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.setupProvider = setupProvider;
  }

  @Override
  public RestaurantDetailsVM get() {
    return provideInstance(restaurantRepositoryProvider, setupProvider);
  }

  public static RestaurantDetailsVM provideInstance(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantDetailsSetup> setupProvider) {
    // Both providers are read on every call, the repository first. Each view model therefore gets
    // whatever setup the provider returns at that moment.
    return new RestaurantDetailsVM(restaurantRepositoryProvider.get(), setupProvider.get());
  }

  public static RestaurantDetailsVM_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantDetailsSetup> setupProvider) {
    return new RestaurantDetailsVM_Factory(restaurantRepositoryProvider, setupProvider);
  }

  /**
   * Skips the providers entirely, so the caller decides which repository and setup instance the
   * view model sees.
   */
  public static RestaurantDetailsVM newRestaurantDetailsVM(RestaurantRepository restaurantRepository,
      RestaurantDetailsSetup setup) {
    return new RestaurantDetailsVM(restaurantRepository, setup);
  }
}
