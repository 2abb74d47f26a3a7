/*
 * Dagger factory for EnterCodeVM. get hands the ApiClient provider to provideInstance, which
 * fetches a client and constructs a new view model. newEnterCodeVM does the same with a client the
 * caller passes in.
 */
package com.alreza.ui.dashboard.entercode;

import com.alreza.net.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EnterCodeVM from ApiClient, fetched from the providers on every get().
 */
public final class EnterCodeVM_Factory implements Factory<EnterCodeVM> {
  private final Provider<ApiClient> apiClientProvider;

  public EnterCodeVM_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EnterCodeVM get() {
    return provideInstance(apiClientProvider);
  }

  public static EnterCodeVM provideInstance(Provider<ApiClient> apiClientProvider) {
    // Each call creates a new EnterCodeVM; nothing is cached here.
    return new EnterCodeVM(apiClientProvider.get());
  }

  public static EnterCodeVM_Factory create(Provider<ApiClient> apiClientProvider) {
    return new EnterCodeVM_Factory(apiClientProvider);
  }

  public static EnterCodeVM newEnterCodeVM(ApiClient apiClient) {
    return new EnterCodeVM(apiClient);
  }
}
