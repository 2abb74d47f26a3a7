/*
 * Sets up injection of OtherDatesActivity using a subcomponent that installs
 * ActivityModule.ExtrasReceiverModule, and binds the subcomponent builder into the map of activity
 * injector factories.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeOtherDatesActivity {
  private ActivityModule_ContributeOtherDatesActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OtherDatesActivitySubcomponent.Builder builder);

  // Bindings from ExtrasReceiverModule exist only within this subcomponent's graph.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface OtherDatesActivitySubcomponent extends AndroidInjector<OtherDatesActivity> {
    /**
     * AndroidInjector.Builder's create seeds the activity instance and then builds this
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherDatesActivity> {
    }
  }
}
