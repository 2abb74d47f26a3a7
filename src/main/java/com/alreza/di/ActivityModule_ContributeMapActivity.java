/*
 * Lets MapActivity be injected through a subcomponent that installs
 * ActivityModule.ExtrasReceiverForMap, with the builder bound as that activity's injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.maps.MapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeMapActivity.MapActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeMapActivity {
  private ActivityModule_ContributeMapActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MapActivitySubcomponent.Builder builder);

  // This is the only subcomponent here using ExtrasReceiverForMap; its bindings stay local to
  // MapActivity injection.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverForMap.class)
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapActivity> {
    }
  }
}
