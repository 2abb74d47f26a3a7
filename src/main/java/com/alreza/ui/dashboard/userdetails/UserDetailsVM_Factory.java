/*
 * Creates UserDetailsVM for Dagger in one of two ways: through a Factory object that create builds
 * around the session and API client providers, or through newUserDetailsVM with values already
 * resolved. get() just forwards to provideInstance.
 */
package com.alreza.ui.dashboard.userdetails;

import com.alreza.net.ApiClient;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserDetailsVM from Session and ApiClient, fetched from the providers on every get().
 */
public final class UserDetailsVM_Factory implements Factory<UserDetailsVM> {
  private final Provider<Session> sessionProvider;

  private final Provider<ApiClient> apiClientProvider;

  public UserDetailsVM_Factory(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserDetailsVM get() {
    return provideInstance(sessionProvider, apiClientProvider);
  }

  public static UserDetailsVM provideInstance(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    // The session is resolved before the API client, matching the constructor's order, and each
    // call builds a new view model with nothing kept here.
    return new UserDetailsVM(sessionProvider.get(), apiClientProvider.get());
  }

  public static UserDetailsVM_Factory create(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    return new UserDetailsVM_Factory(sessionProvider, apiClientProvider);
  }

  public static UserDetailsVM newUserDetailsVM(Session session, ApiClient apiClient) {
    return new UserDetailsVM(session, apiClient);
  }
}
