/*
 * Dagger factory for EditBookingVM. get passes both providers to provideInstance, which fetches
 * the BookingExtended first and then the ApiClient, and constructs a new view model from them.
 * newEditBookingVM does the same construction from values the caller already has.
 */
package com.alreza.ui.dashboard.allbookings.editorcancel;

import com.alreza.data.booking.BookingExtended;
import com.alreza.net.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditBookingVM from BookingExtended and ApiClient, fetched from the providers on every
 * get().
 */
public final class EditBookingVM_Factory implements Factory<EditBookingVM> {
  /**
   * This is read on each get(), so a view model receives the booking that this binding supplies
   * when the view model is built, not when the factory was created.
   */
  private final Provider<BookingExtended> bookingProvider;

  private final Provider<ApiClient> apiClientProvider;

  public EditBookingVM_Factory(Provider<BookingExtended> bookingProvider,
      Provider<ApiClient> apiClientProvider) {
    this.bookingProvider = bookingProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EditBookingVM get() {
    return provideInstance(bookingProvider, apiClientProvider);
  }

  public static EditBookingVM provideInstance(Provider<BookingExtended> bookingProvider,
      Provider<ApiClient> apiClientProvider) {
    return new EditBookingVM(bookingProvider.get(), apiClientProvider.get());
  }

  public static EditBookingVM_Factory create(Provider<BookingExtended> bookingProvider,
      Provider<ApiClient> apiClientProvider) {
    return new EditBookingVM_Factory(bookingProvider, apiClientProvider);
  }

  public static EditBookingVM newEditBookingVM(BookingExtended booking, ApiClient apiClient) {
    return new EditBookingVM(booking, apiClient);
  }
}
