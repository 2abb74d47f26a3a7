/*
 * Keeps three Dagger Providers. get passes them to provideInstance, which calls each one once and
 * hands the results to the constructor as repository, setup and API client, in that order.
 * newBookingDetailsVM builds the same object from ready values without any provider, and create
 * mirrors the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails;

import com.alreza.data.booking.BookingExtendedSetup;
import com.alreza.net.ApiClient;
import com.alreza.repository.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookingDetailsVM from BookingRepository, BookingExtendedSetup and ApiClient, fetched from
 * the providers on every get().
 */
public final class BookingDetailsVM_Factory implements Factory<BookingDetailsVM> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Its value becomes the constructor's second argument.
   */
  private final Provider<BookingExtendedSetup> setupInfoProvider;

  private final Provider<ApiClient> apiClientProvider;

  public BookingDetailsVM_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingExtendedSetup> setupInfoProvider, Provider<ApiClient> apiClientProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.setupInfoProvider = setupInfoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Nothing is cached, so each call returns a new BookingDetailsVM.
   */
  @Override
  public BookingDetailsVM get() {
    return provideInstance(bookingRepositoryProvider, setupInfoProvider, apiClientProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the order they are
   * passed.
   */
  public static BookingDetailsVM provideInstance(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingExtendedSetup> setupInfoProvider, Provider<ApiClient> apiClientProvider) {
    return new BookingDetailsVM(bookingRepositoryProvider.get(), setupInfoProvider.get(),
        apiClientProvider.get());
  }

  public static BookingDetailsVM_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingExtendedSetup> setupInfoProvider, Provider<ApiClient> apiClientProvider) {
    return new BookingDetailsVM_Factory(bookingRepositoryProvider, setupInfoProvider,
        apiClientProvider);
  }

  /**
   * Takes finished dependencies, for callers that do not hold providers.
   */
  public static BookingDetailsVM newBookingDetailsVM(BookingRepository bookingRepository,
      BookingExtendedSetup setupInfo, ApiClient apiClient) {
    return new BookingDetailsVM(bookingRepository, setupInfo, apiClient);
  }
}
