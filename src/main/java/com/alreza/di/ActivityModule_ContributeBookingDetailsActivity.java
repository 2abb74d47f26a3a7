/*
 * Declares the injector for BookingDetailsActivity: a subcomponent carrying
 * ActivityModule.ExtrasReceiverModule, whose builder is contributed to the map of activity
 * injector factories.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeBookingDetailsActivity {
  private ActivityModule_ContributeBookingDetailsActivity() {
  }

  // No body is needed; Dagger uses the subcomponent builder itself as the factory.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BookingDetailsActivitySubcomponent.Builder builder);

  // Bindings from ExtrasReceiverModule are visible only inside this subcomponent, not in the
  // parent graph.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface BookingDetailsActivitySubcomponent extends
      AndroidInjector<BookingDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsActivity> {
    }
  }
}
