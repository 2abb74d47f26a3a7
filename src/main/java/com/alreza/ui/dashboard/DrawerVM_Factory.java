/*
 * Builds DrawerVM from an ApiClient, an AppDatabase and a Session. get() hands the three stored
 * providers to provideInstance, which reads each once and calls the constructor in that order.
 * create builds the factory itself from providers, and newDrawerVM skips providers for callers
 * already holding the values. Every get() call yields a new DrawerVM.
 */
package com.alreza.ui.dashboard;

import com.alreza.net.ApiClient;
import com.alreza.persistence.AppDatabase;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerVM_Factory implements Factory<DrawerVM> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Session> sessionProvider;

  public DrawerVM_Factory(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Session> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DrawerVM get() {
    return provideInstance(apiClientProvider, appDatabaseProvider, sessionProvider);
  }

  public static DrawerVM provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Session> sessionProvider) {
    // Providers are read left to right in argument order. If one throws, the later ones are never
    // read and no view model is created.
    return new DrawerVM(apiClientProvider.get(), appDatabaseProvider.get(), sessionProvider.get());
  }

  public static DrawerVM_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Session> sessionProvider) {
    return new DrawerVM_Factory(apiClientProvider, appDatabaseProvider, sessionProvider);
  }

  /**
   * Makes the same constructor call as provideInstance, so callers can pass their own ApiClient,
   * database and session without wrapping them in providers.
   */
  public static DrawerVM newDrawerVM(ApiClient apiClient, AppDatabase appDatabase,
      Session session) {
    return new DrawerVM(apiClient, appDatabase, session);
  }
}
