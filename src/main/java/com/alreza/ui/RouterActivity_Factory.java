/*
 * Creates RouterActivity instances with five dependencies filled in. provideInstance calls the
 * no-argument constructor, then writes each field through the static setters of
 * RouterActivity_MembersInjector, so both classes must agree on the field list. get() runs that
 * path with the stored providers, create stores providers for later use, and newRouterActivity
 * returns a bare instance with nothing set.
 */
package com.alreza.ui;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.persistence.AppDatabase;
import com.alreza.repository.BookingRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterActivity_Factory implements Factory<RouterActivity> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public RouterActivity_Factory(Provider<Session> sessionProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public RouterActivity get() {
    return provideInstance(sessionProvider, appAnalyticsProvider, deepLinkHandlerProvider, appDatabaseProvider, bookingRepositoryProvider);
  }

  public static RouterActivity provideInstance(Provider<Session> sessionProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    // Construction comes before injection: the activity starts empty and is only usable after the
    // five calls below, so any constructor code reading session or the other fields would see
    // null.
    RouterActivity instance = new RouterActivity();
    // Each provider is read once per instance, in the order session, analytics, deep link handler,
    // database, bookings; if one throws, the exception escapes and no instance is returned.
    RouterActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    RouterActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    RouterActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    RouterActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    RouterActivity_MembersInjector.injectBookingRepository(instance, bookingRepositoryProvider.get());
    return instance;
  }

  public static RouterActivity_Factory create(Provider<Session> sessionProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new RouterActivity_Factory(sessionProvider, appAnalyticsProvider, deepLinkHandlerProvider, appDatabaseProvider, bookingRepositoryProvider);
  }

  /**
   * Unlike provideInstance, this leaves all five fields at their null defaults, so the caller must
   * inject them before use, for example through RouterActivity_MembersInjector.injectMembers.
   */
  public static RouterActivity newRouterActivity() {
    return new RouterActivity();
  }
}
