/*
 * Creates CityRepositoryImpl instances from an API client provider and a CityDao provider. get
 * delegates to provideInstance, which resolves both providers and calls the two-argument
 * constructor each time. The static newCityRepositoryImpl builds the same object from values the
 * caller passes in directly.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;
import com.alreza.persistence.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CityDao> cityDaoProvider;

  public CityRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<CityDao> cityDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    return provideInstance(apiClientProvider, cityDaoProvider);
  }

  public static CityRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<CityDao> cityDaoProvider) {
    // The API client is resolved before the DAO. Each get call asks both providers again instead
    // of reusing earlier values.
    return new CityRepositoryImpl(apiClientProvider.get(), cityDaoProvider.get());
  }

  public static CityRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<CityDao> cityDaoProvider) {
    return new CityRepositoryImpl_Factory(apiClientProvider, cityDaoProvider);
  }

  public static CityRepositoryImpl newCityRepositoryImpl(ApiClient apiClient, CityDao cityDao) {
    return new CityRepositoryImpl(apiClient, cityDao);
  }
}
