/*
 * Builds DashboardVM through constructor injection. get() forwards the stored Session and
 * CityRepository providers to provideInstance, which reads each once and passes the values to the
 * constructor. create makes the factory from providers, and newDashboardVM builds the view model
 * directly from values already in hand.
 */
package com.alreza.ui.dashboard;

import com.alreza.repository.CityRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardVM_Factory implements Factory<DashboardVM> {
  private final Provider<Session> sessionProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public DashboardVM_Factory(Provider<Session> sessionProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public DashboardVM get() {
    return provideInstance(sessionProvider, cityRepositoryProvider);
  }

  public static DashboardVM provideInstance(Provider<Session> sessionProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    // The argument order must match the DashboardVM constructor: session first, then the city
    // repository. A new view model results from every call.
    return new DashboardVM(sessionProvider.get(), cityRepositoryProvider.get());
  }

  public static DashboardVM_Factory create(Provider<Session> sessionProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new DashboardVM_Factory(sessionProvider, cityRepositoryProvider);
  }

  public static DashboardVM newDashboardVM(Session session, CityRepository cityRepository) {
    return new DashboardVM(session, cityRepository);
  }
}
