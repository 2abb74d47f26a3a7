/*
 * Sets up injection for EditBookingActivity with a subcomponent that installs
 * ActivityModule.ExtrasReceiverForBookingEdit, unlike the ExtrasReceiverModule used by several
 * other activities here, and binds the builder as an activity injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeEditBookingActivity {
  private ActivityModule_ContributeEditBookingActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EditBookingActivitySubcomponent.Builder builder);

  // Swapping this for ExtrasReceiverModule would change which bindings this activity can inject.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverForBookingEdit.class)
  public interface EditBookingActivitySubcomponent extends AndroidInjector<EditBookingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditBookingActivity> {
    }
  }
}
