/*
 * Creates HistoryRepositoryImpl instances for Dagger from an API client provider and a HistoryDao
 * provider. get routes through the static provideInstance, which resolves both providers and
 * constructs a fresh repository. create keeps the providers for later resolution, and
 * newHistoryRepositoryImpl bypasses providers for callers that already hold both dependencies.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;
import com.alreza.persistence.dao.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  public HistoryRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<HistoryDao> historyDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    return provideInstance(apiClientProvider, historyDaoProvider);
  }

  public static HistoryRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<HistoryDao> historyDaoProvider) {
    // Both providers are consulted on every call, API client first. Any caching depends entirely
    // on how those providers behave.
    return new HistoryRepositoryImpl(apiClientProvider.get(), historyDaoProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<HistoryDao> historyDaoProvider) {
    return new HistoryRepositoryImpl_Factory(apiClientProvider, historyDaoProvider);
  }

  public static HistoryRepositoryImpl newHistoryRepositoryImpl(ApiClient apiClient,
      HistoryDao historyDao) {
    return new HistoryRepositoryImpl(apiClient, historyDao);
  }
}
