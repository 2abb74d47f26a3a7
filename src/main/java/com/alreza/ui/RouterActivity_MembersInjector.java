/*
 * Sets the five dependency fields on a RouterActivity that already exists, such as one the
 * platform created. create captures the providers, and injectMembers reads each provider once and
 * passes the value to a matching static setter. RouterActivity_Factory calls the same setters, so
 * a field change here must be matched there. The setters assign fields directly, so those fields
 * must be non-private and reachable from this package.
 */
package com.alreza.ui;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.persistence.AppDatabase;
import com.alreza.repository.BookingRepository;
import com.alreza.session.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterActivity_MembersInjector implements MembersInjector<RouterActivity> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public RouterActivity_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static MembersInjector<RouterActivity> create(Provider<Session> sessionProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new RouterActivity_MembersInjector(sessionProvider, appAnalyticsProvider, deepLinkHandlerProvider, appDatabaseProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(RouterActivity instance) {
    // The order matches RouterActivity_Factory.provideInstance. Injecting the same instance a
    // second time overwrites every field with fresh provider values.
    injectSession(instance, sessionProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * Static, so other code can set one field without a provider or injector instance. A null
   * argument is stored as is, because no check is made.
   */
  public static void injectSession(RouterActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectAppAnalytics(RouterActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectDeepLinkHandler(RouterActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAppDatabase(RouterActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectBookingRepository(RouterActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
