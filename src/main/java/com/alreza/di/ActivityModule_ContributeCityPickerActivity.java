/*
 * Gives CityPickerActivity a plain subcomponent with no extra modules and adds its builder, typed
 * as an activity injector factory, to the dagger.android factory map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.citydialog.CityPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeCityPickerActivity {
  private ActivityModule_ContributeCityPickerActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CityPickerActivitySubcomponent.Builder builder);

  // Only bindings from the parent graph plus the seeded activity are visible here.
  @Subcomponent
  public interface CityPickerActivitySubcomponent extends AndroidInjector<CityPickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityPickerActivity> {
    }
  }
}
