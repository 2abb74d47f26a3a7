/*
 * Provides a BookingExtended by passing the BookingFlowContainerActivity from a provider to
 * ActivityModule.ExtrasReceiverModule.getBookingExtendedExtraForPayment. Each get() runs through
 * provideInstance to the static proxy, which calls the module method afresh and throws a
 * NullPointerException if it returns null. This binding is separate from the BookingExtended that
 * comes from ExtrasReceiverForBookingEdit and an EditBookingActivity.
 */
package com.alreza.di;

import com.alreza.data.booking.BookingExtended;
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory implements Factory<BookingExtended> {
  private final ActivityModule.ExtrasReceiverModule module;

  private final Provider<BookingFlowContainerActivity> activityProvider;

  /**
   * Both arguments are stored as given and neither is checked for null here. A missing one only
   * surfaces when get() runs.
   */
  public ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory(
      ActivityModule.ExtrasReceiverModule module, Provider<BookingFlowContainerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BookingExtended get() {
    return provideInstance(module, activityProvider);
  }

  public static BookingExtended provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<BookingFlowContainerActivity> activityProvider) {
    return proxyGetBookingExtendedExtraForPayment(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<BookingFlowContainerActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory(module, activityProvider);
  }

  public static BookingExtended proxyGetBookingExtendedExtraForPayment(
      ActivityModule.ExtrasReceiverModule instance, BookingFlowContainerActivity activity) {
    return Preconditions.checkNotNull(instance.getBookingExtendedExtraForPayment(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
