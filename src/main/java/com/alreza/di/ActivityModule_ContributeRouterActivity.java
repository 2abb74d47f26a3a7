/*
 * Contributes RouterActivity to dagger.android with a subcomponent that lists no modules, binding
 * its builder as an activity injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.RouterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeRouterActivity {
  private ActivityModule_ContributeRouterActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RouterActivitySubcomponent.Builder builder);

  // Everything RouterActivity injects must come from the parent component or the seeded activity.
  @Subcomponent
  public interface RouterActivitySubcomponent extends AndroidInjector<RouterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RouterActivity> {
    }
  }
}
