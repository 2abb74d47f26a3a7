/*
 * Produces SelectCityVM objects that need a CityRepository and a Session. The factory keeps
 * providers for both and resolves them only when get or provideInstance is called, while
 * newSelectCityVM accepts the two values directly.
 */
package com.alreza.ui.selectcity;

import com.alreza.repository.CityRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityVM_Factory implements Factory<SelectCityVM> {
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SelectCityVM_Factory(Provider<CityRepository> cityRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SelectCityVM get() {
    return provideInstance(cityRepositoryProvider, sessionProvider);
  }

  public static SelectCityVM provideInstance(Provider<CityRepository> cityRepositoryProvider,
      Provider<Session> sessionProvider) {
    // The repository is requested before the session, matching the constructor's argument order.
    // Each call yields a new SelectCityVM.
    return new SelectCityVM(cityRepositoryProvider.get(), sessionProvider.get());
  }

  public static SelectCityVM_Factory create(Provider<CityRepository> cityRepositoryProvider,
      Provider<Session> sessionProvider) {
    // create only wraps the providers; neither one is resolved yet.
    return new SelectCityVM_Factory(cityRepositoryProvider, sessionProvider);
  }

  public static SelectCityVM newSelectCityVM(CityRepository cityRepository, Session session) {
    return new SelectCityVM(cityRepository, session);
  }
}
