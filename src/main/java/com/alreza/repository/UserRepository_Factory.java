/*
 * Supplies UserRepository, whose constructor needs only an API client. get resolves that single
 * provider through provideInstance and returns a new repository each time. newUserRepository
 * builds one from a client the caller already has.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public UserRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(apiClientProvider);
  }

  public static UserRepository provideInstance(Provider<ApiClient> apiClientProvider) {
    // The provider is resolved on every call, so instances share a client only if the provider
    // returns the same object.
    return new UserRepository(apiClientProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new UserRepository_Factory(apiClientProvider);
  }

  public static UserRepository newUserRepository(ApiClient apiClient) {
    return new UserRepository(apiClient);
  }
}
