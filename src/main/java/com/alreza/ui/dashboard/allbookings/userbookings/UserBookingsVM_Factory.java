/*
 * Dagger factory for UserBookingsVM. get delegates to the static provideInstance, which fetches a
 * BookingRepository and constructs a new view model. newUserBookingsVM builds one from a
 * repository the caller already has, skipping the provider.
 */
package com.alreza.ui.dashboard.allbookings.userbookings;

import com.alreza.repository.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserBookingsVM from BookingRepository, fetched from the providers on every get().
 */
public final class UserBookingsVM_Factory implements Factory<UserBookingsVM> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public UserBookingsVM_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public UserBookingsVM get() {
    return provideInstance(bookingRepositoryProvider);
  }

  public static UserBookingsVM provideInstance(
      Provider<BookingRepository> bookingRepositoryProvider) {
    // Nothing is cached here, so each call constructs a separate UserBookingsVM, even when the
    // provider returns the same repository.
    return new UserBookingsVM(bookingRepositoryProvider.get());
  }

  public static UserBookingsVM_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new UserBookingsVM_Factory(bookingRepositoryProvider);
  }

  public static UserBookingsVM newUserBookingsVM(BookingRepository bookingRepository) {
    return new UserBookingsVM(bookingRepository);
  }
}
