/*
 * Provides a BookingExtended by handing the EditBookingActivity taken from a provider to
 * ActivityModule.ExtrasReceiverForBookingEdit.getBookingExtendedExtraForEdit. get() goes through
 * the static provideInstance, which resolves the activity and calls the static proxy. The module
 * method therefore runs again on every get(), and nothing is cached. A null result is refused with
 * a NullPointerException instead of being injected.
 */
package com.alreza.di;

import com.alreza.data.booking.BookingExtended;
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory implements Factory<BookingExtended> {
  private final ActivityModule.ExtrasReceiverForBookingEdit module;

  /**
   * The activity is resolved at each get(), not when the factory is built.
   */
  private final Provider<EditBookingActivity> activityProvider;

  public ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory(
      ActivityModule.ExtrasReceiverForBookingEdit module,
      Provider<EditBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BookingExtended get() {
    return provideInstance(module, activityProvider);
  }

  public static BookingExtended provideInstance(ActivityModule.ExtrasReceiverForBookingEdit module,
      Provider<EditBookingActivity> activityProvider) {
    return proxyGetBookingExtendedExtraForEdit(module, activityProvider.get());
  }

  /**
   * This static factory is equivalent to the constructor. Both store the module and provider
   * exactly as given, without null checks.
   */
  public static ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory create(
      ActivityModule.ExtrasReceiverForBookingEdit module, Provider<EditBookingActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory(module, activityProvider);
  }

  /**
   * Only the returned value is checked. A null module reference fails with a NullPointerException
   * at the method call itself.
   */
  public static BookingExtended proxyGetBookingExtendedExtraForEdit(
      ActivityModule.ExtrasReceiverForBookingEdit instance, EditBookingActivity activity) {
    return Preconditions.checkNotNull(instance.getBookingExtendedExtraForEdit(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
