/*
 * Keeps three Providers. get passes them to provideInstance, which fetches the BookingExtended,
 * the Session and the ApiClient once each and passes them to the constructor in that order.
 * newBookingFlowVM takes ready values instead, and create mirrors the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow;

import com.alreza.data.booking.BookingExtended;
import com.alreza.net.ApiClient;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookingFlowVM from BookingExtended, Session and ApiClient, fetched from the providers on
 * every get().
 */
public final class BookingFlowVM_Factory implements Factory<BookingFlowVM> {
  private final Provider<BookingExtended> bookingProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApiClient> apiClientProvider;

  public BookingFlowVM_Factory(Provider<BookingExtended> bookingProvider,
      Provider<Session> sessionProvider, Provider<ApiClient> apiClientProvider) {
    this.bookingProvider = bookingProvider;
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Nothing is cached, so each call returns a new BookingFlowVM built from freshly fetched values.
   */
  @Override
  public BookingFlowVM get() {
    return provideInstance(bookingProvider, sessionProvider, apiClientProvider);
  }

  /**
   * The arguments are evaluated left to right, so the providers are called in the order they are
   * passed.
   */
  public static BookingFlowVM provideInstance(Provider<BookingExtended> bookingProvider,
      Provider<Session> sessionProvider, Provider<ApiClient> apiClientProvider) {
    return new BookingFlowVM(bookingProvider.get(), sessionProvider.get(), apiClientProvider.get());
  }

  public static BookingFlowVM_Factory create(Provider<BookingExtended> bookingProvider,
      Provider<Session> sessionProvider, Provider<ApiClient> apiClientProvider) {
    return new BookingFlowVM_Factory(bookingProvider, sessionProvider, apiClientProvider);
  }

  /**
   * Takes finished dependencies, for callers without providers.
   */
  public static BookingFlowVM newBookingFlowVM(BookingExtended booking, Session session,
      ApiClient apiClient) {
    return new BookingFlowVM(booking, session, apiClient);
  }
}
