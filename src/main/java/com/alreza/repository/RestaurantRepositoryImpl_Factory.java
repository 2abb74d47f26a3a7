/*
 * Builds RestaurantRepositoryImpl instances for Dagger by passing an API client and a
 * RestaurantDao into the constructor. get forwards the stored providers to provideInstance, which
 * resolves each one and returns a new repository per call. create only stores providers, while
 * newRestaurantRepositoryImpl constructs directly from resolved values.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;
import com.alreza.persistence.dao.RestaurantDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepositoryImpl_Factory implements Factory<RestaurantRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  public RestaurantRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<RestaurantDao> restaurantDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
  }

  @Override
  public RestaurantRepositoryImpl get() {
    return provideInstance(apiClientProvider, restaurantDaoProvider);
  }

  public static RestaurantRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<RestaurantDao> restaurantDaoProvider) {
    // The API client provider is called before the RestaurantDao provider. If the first one fails,
    // the second is never asked.
    return new RestaurantRepositoryImpl(apiClientProvider.get(), restaurantDaoProvider.get());
  }

  public static RestaurantRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<RestaurantDao> restaurantDaoProvider) {
    return new RestaurantRepositoryImpl_Factory(apiClientProvider, restaurantDaoProvider);
  }

  public static RestaurantRepositoryImpl newRestaurantRepositoryImpl(ApiClient apiClient,
      RestaurantDao restaurantDao) {
    return new RestaurantRepositoryImpl(apiClient, restaurantDao);
  }
}
