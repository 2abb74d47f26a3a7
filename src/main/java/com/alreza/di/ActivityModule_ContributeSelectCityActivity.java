/*
 * Supplies injection for SelectCityActivity: a module-free subcomponent plus a map binding that
 * exposes the subcomponent builder as the activity's injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.selectcity.SelectCityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeSelectCityActivity {
  private ActivityModule_ContributeSelectCityActivity() {
  }

  // Without this binding the subcomponent would stay declared but unreachable through the factory
  // map.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectCityActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCityActivitySubcomponent extends AndroidInjector<SelectCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCityActivity> {
    }
  }
}
