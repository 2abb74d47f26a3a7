/*
 * Provides an OtherDatesSetup by resolving an OtherDatesActivity from a provider and passing it to
 * ActivityModule.ExtrasReceiverModule.getOtherDatesSetup. Nothing is cached: every get() fetches
 * the activity again and calls the module method again. The static provideInstance and proxy let
 * callers reach the same result without an instance of this factory.
 */
package com.alreza.di;

import com.alreza.data.OtherDatesSetup;
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory implements Factory<OtherDatesSetup> {
  private final ActivityModule.ExtrasReceiverModule module;

  /**
   * The activity is held as a Provider rather than an instance, so it is looked up only when get()
   * runs.
   */
  private final Provider<OtherDatesActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory(
      ActivityModule.ExtrasReceiverModule module, Provider<OtherDatesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OtherDatesSetup get() {
    return provideInstance(module, activityProvider);
  }

  public static OtherDatesSetup provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<OtherDatesActivity> activityProvider) {
    return proxyGetOtherDatesSetup(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<OtherDatesActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory(module, activityProvider);
  }

  /**
   * A null result is rejected with a NullPointerException. The module and activity themselves are
   * not checked first.
   */
  public static OtherDatesSetup proxyGetOtherDatesSetup(ActivityModule.ExtrasReceiverModule instance,
      OtherDatesActivity activity) {
    return Preconditions.checkNotNull(instance.getOtherDatesSetup(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
