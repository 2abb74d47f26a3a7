/*
 * Supplies BookingRepositoryImpl to Dagger through constructor injection, from providers of an API
 * client, a BookingDao and the Session. get hands the stored providers to provideInstance, which
 * resolves each one and calls the constructor, so every call yields a new repository.
 * newBookingRepositoryImpl skips the providers and takes values the caller has already resolved.
 */
package com.alreza.repository;

import com.alreza.net.ApiClient;
import com.alreza.persistence.dao.BookingDao;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepositoryImpl_Factory implements Factory<BookingRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<Session> sessionProvider;

  public BookingRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<BookingDao> bookingDaoProvider, Provider<Session> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BookingRepositoryImpl get() {
    return provideInstance(apiClientProvider, bookingDaoProvider, sessionProvider);
  }

  public static BookingRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<BookingDao> bookingDaoProvider, Provider<Session> sessionProvider) {
    // Java evaluates arguments left to right, so the API client provider is asked first, then the
    // DAO, then the session. An exception from any provider aborts construction before the
    // repository exists.
    return new BookingRepositoryImpl(apiClientProvider.get(), bookingDaoProvider.get(), sessionProvider.get());
  }

  /**
   * Stores the providers without calling them. No dependency is resolved until get runs.
   */
  public static BookingRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<BookingDao> bookingDaoProvider, Provider<Session> sessionProvider) {
    return new BookingRepositoryImpl_Factory(apiClientProvider, bookingDaoProvider, sessionProvider);
  }

  public static BookingRepositoryImpl newBookingRepositoryImpl(ApiClient apiClient,
      BookingDao bookingDao, Session session) {
    return new BookingRepositoryImpl(apiClient, bookingDao, session);
  }
}
