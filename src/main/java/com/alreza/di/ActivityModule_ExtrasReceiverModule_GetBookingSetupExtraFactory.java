/*
 * Provides a BookingExtendedSetup by handing the BookingDetailsActivity from a provider to
 * ActivityModule.ExtrasReceiverModule.getBookingSetupExtra. The instance get() and the static
 * provideInstance follow the same path, so code holding only the module and a provider can obtain
 * the value without building a factory. Each call reruns the module method, with no caching.
 */
package com.alreza.di;

import com.alreza.data.booking.BookingExtendedSetup;
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory implements Factory<BookingExtendedSetup> {
  private final ActivityModule.ExtrasReceiverModule module;

  private final Provider<BookingDetailsActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory(
      ActivityModule.ExtrasReceiverModule module, Provider<BookingDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BookingExtendedSetup get() {
    return provideInstance(module, activityProvider);
  }

  public static BookingExtendedSetup provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<BookingDetailsActivity> activityProvider) {
    return proxyGetBookingSetupExtra(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<BookingDetailsActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory(module, activityProvider);
  }

  /**
   * A null from getBookingSetupExtra is turned into a NullPointerException with the message below
   * rather than being injected.
   */
  public static BookingExtendedSetup proxyGetBookingSetupExtra(ActivityModule.ExtrasReceiverModule instance,
      BookingDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.getBookingSetupExtra(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
