/*
 * Produces NewsRepositoryImpl instances, wiring an API client and a NotificationDao into the
 * constructor. get resolves both stored providers through provideInstance and builds a new
 * repository every time. newNewsRepositoryImpl accepts already resolved dependencies instead.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;
import com.alreza.persistence.dao.NotificationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public NewsRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    return provideInstance(apiClientProvider, notificationDaoProvider);
  }

  public static NewsRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    // The constructor's second argument is a NotificationDao taken from notificationDaoProvider.
    // If either provider throws, no repository is built.
    return new NewsRepositoryImpl(apiClientProvider.get(), notificationDaoProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NewsRepositoryImpl_Factory(apiClientProvider, notificationDaoProvider);
  }

  public static NewsRepositoryImpl newNewsRepositoryImpl(ApiClient apiClient,
      NotificationDao notificationDao) {
    return new NewsRepositoryImpl(apiClient, notificationDao);
  }
}
