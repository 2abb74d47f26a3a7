/*
 * Wires member injection for BookingFlowContainerActivity through its own subcomponent, which
 * installs ActivityModule.ExtrasReceiverModule, and publishes that subcomponent's builder into the
 * activity injector factory map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeBookingFlowContainer {
  // Private so the module is never instantiated; it holds only abstract binding declarations.
  private ActivityModule_ContributeBookingFlowContainer() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookingFlowContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface BookingFlowContainerActivitySubcomponent extends
      AndroidInjector<BookingFlowContainerActivity> {
    /**
     * Inherits seedInstance from AndroidInjector.Builder, which puts the activity itself into this
     * subcomponent's graph before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingFlowContainerActivity> {
    }
  }
}
