/*
 * Keeps a single Provider. get delegates to provideInstance, which fetches one OtherDatesSetup and
 * passes it to the constructor; newOtherDatesVM does the same from a ready value, and create
 * mirrors the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates;

import com.alreza.data.OtherDatesSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OtherDatesVM from OtherDatesSetup, fetched from the providers on every get().
 */
public final class OtherDatesVM_Factory implements Factory<OtherDatesVM> {
  private final Provider<OtherDatesSetup> otherDatesSetupProvider;

  public OtherDatesVM_Factory(Provider<OtherDatesSetup> otherDatesSetupProvider) {
    this.otherDatesSetupProvider = otherDatesSetupProvider;
  }

  /**
   * Nothing is cached, so each call returns a new OtherDatesVM.
   */
  @Override
  public OtherDatesVM get() {
    return provideInstance(otherDatesSetupProvider);
  }

  public static OtherDatesVM provideInstance(Provider<OtherDatesSetup> otherDatesSetupProvider) {
    return new OtherDatesVM(otherDatesSetupProvider.get());
  }

  public static OtherDatesVM_Factory create(Provider<OtherDatesSetup> otherDatesSetupProvider) {
    return new OtherDatesVM_Factory(otherDatesSetupProvider);
  }

  /**
   * Takes a finished OtherDatesSetup and uses no provider.
   */
  public static OtherDatesVM newOtherDatesVM(OtherDatesSetup otherDatesSetup) {
    return new OtherDatesVM(otherDatesSetup);
  }
}
