/*
 * Declares a subcomponent for UserDetailsActivity, with no modules of its own, and binds its
 * builder into the map of activity injector factories.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.userdetails.UserDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeUserActivity {
  private ActivityModule_ContributeUserActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserDetailsActivitySubcomponent.Builder builder);

  // The activity instance seeded by the builder and the parent graph supply all of its
  // dependencies.
  @Subcomponent
  public interface UserDetailsActivitySubcomponent extends AndroidInjector<UserDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserDetailsActivity> {
    }
  }
}
