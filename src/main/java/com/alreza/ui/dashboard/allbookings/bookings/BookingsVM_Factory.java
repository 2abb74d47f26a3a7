/*
 * Dagger factory for BookingsVM. create stores four providers. get delegates to provideInstance,
 * which reads each provider once in constructor order (repository, session, deep-link date
 * payload, context) and calls the BookingsVM constructor. newBookingsVM does the same construction
 * for callers that already hold the four values. Nothing is cached, so two get() calls build two
 * separate view models.
 */
package com.alreza.ui.dashboard.allbookings.bookings;

import android.content.Context;

import com.alreza.data.DeepLinkDatePayload;
import com.alreza.repository.BookingRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookingsVM from BookingRepository, Session, DeepLinkDatePayload and Context, fetched from
 * the providers on every get().
 */
public final class BookingsVM_Factory implements Factory<BookingsVM> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DeepLinkDatePayload> deepLinkDatePayloadProvider;

  private final Provider<Context> contextProvider;

  public BookingsVM_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<Session> sessionProvider, Provider<DeepLinkDatePayload> deepLinkDatePayloadProvider,
      Provider<Context> contextProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.deepLinkDatePayloadProvider = deepLinkDatePayloadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingsVM get() {
    return provideInstance(bookingRepositoryProvider, sessionProvider, deepLinkDatePayloadProvider,
        contextProvider);
  }

  /**
   * Because this method is static, it can build a BookingsVM without an instance of this factory.
   * The provider getters run left to right, so if the repository provider throws, the other three
   * are never read.
   */
  public static BookingsVM provideInstance(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<Session> sessionProvider, Provider<DeepLinkDatePayload> deepLinkDatePayloadProvider,
      Provider<Context> contextProvider) {
    return new BookingsVM(bookingRepositoryProvider.get(), sessionProvider.get(),
        deepLinkDatePayloadProvider.get(), contextProvider.get());
  }

  public static BookingsVM_Factory create(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<Session> sessionProvider, Provider<DeepLinkDatePayload> deepLinkDatePayloadProvider,
      Provider<Context> contextProvider) {
    return new BookingsVM_Factory(bookingRepositoryProvider, sessionProvider,
        deepLinkDatePayloadProvider, contextProvider);
  }

  /**
   * This skips the providers entirely and passes the arguments to the constructor without checks.
   */
  public static BookingsVM newBookingsVM(BookingRepository bookingRepository, Session session,
      DeepLinkDatePayload deepLinkDatePayload, Context context) {
    return new BookingsVM(bookingRepository, session, deepLinkDatePayload, context);
  }
}
