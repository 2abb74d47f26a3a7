/*
 * Constructs LoginVM objects from three dependencies: a Connectivity, an ApiClient and a Session.
 * Each is held as a Provider, so nothing is resolved until get runs. get and provideInstance
 * resolve all three and pass them to the constructor in that order, while newLoginVM takes
 * instances that are already built.
 */
package com.alreza.ui.login;

import com.alreza.net.ApiClient;
import com.alreza.net.connection.Connectivity;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Session> sessionProvider;

  public LoginVM_Factory(Provider<Connectivity> connectivityProvider,
      Provider<ApiClient> apiClientProvider, Provider<Session> sessionProvider) {
    this.connectivityProvider = connectivityProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginVM get() {
    return provideInstance(connectivityProvider, apiClientProvider, sessionProvider);
  }

  public static LoginVM provideInstance(Provider<Connectivity> connectivityProvider,
      Provider<ApiClient> apiClientProvider, Provider<Session> sessionProvider) {
    // Java evaluates the arguments left to right, so connectivity is obtained first and session
    // last. Every call yields a new LoginVM.
    return new LoginVM(connectivityProvider.get(), apiClientProvider.get(), sessionProvider.get());
  }

  public static LoginVM_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<ApiClient> apiClientProvider, Provider<Session> sessionProvider) {
    return new LoginVM_Factory(connectivityProvider, apiClientProvider, sessionProvider);
  }

  public static LoginVM newLoginVM(Connectivity connectivity, ApiClient apiClient,
      Session session) {
    return new LoginVM(connectivity, apiClient, session);
  }
}
