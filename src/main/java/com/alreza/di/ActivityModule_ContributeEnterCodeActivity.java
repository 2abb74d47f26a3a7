/*
 * Contributes EnterCodeActivity to dagger.android: a subcomponent without its own modules, whose
 * builder is bound into the activity injector factory map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.entercode.EnterCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeEnterCodeActivity {
  private ActivityModule_ContributeEnterCodeActivity() {
  }

  // @IntoMap puts the builder into the multibound map rather than making it a lone binding.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EnterCodeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EnterCodeActivitySubcomponent extends AndroidInjector<EnterCodeActivity> {
    /**
     * Calling create(activity) on this builder seeds the instance and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EnterCodeActivity> {
    }
  }
}
