/*
 * Supplies RestaurantsVM to Dagger in one of two ways. A Factory instance's get() forwards its
 * stored providers to the static provideInstance. newRestaurantsVM serves callers that already
 * hold a repository and a session. The static create is how a Factory object is obtained, and it
 * only stores the providers.
 */
package com.alreza.ui.dashboard.restaurants;

import com.alreza.repository.RestaurantRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RestaurantsVM from RestaurantRepository and Session, fetched from the providers on every
 * get().
 */
public final class RestaurantsVM_Factory implements Factory<RestaurantsVM> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public RestaurantsVM_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RestaurantsVM get() {
    return provideInstance(restaurantRepositoryProvider, sessionProvider);
  }

  public static RestaurantsVM provideInstance(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<Session> sessionProvider) {
    // The repository is fetched before the session, matching the constructor's parameter order. A
    // new view model is built each time, with no caching in this class.
    return new RestaurantsVM(restaurantRepositoryProvider.get(), sessionProvider.get());
  }

  public static RestaurantsVM_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new RestaurantsVM_Factory(restaurantRepositoryProvider, sessionProvider);
  }

  public static RestaurantsVM newRestaurantsVM(RestaurantRepository restaurantRepository,
      Session session) {
    return new RestaurantsVM(restaurantRepository, session);
  }
}
