/*
 * Declares LoginActivity's injection subcomponent, with no installed modules, and binds its
 * builder into the map of factories dagger.android consults for activities.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeLoginActivity {
  private ActivityModule_ContributeLoginActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  // Dependencies available to LoginActivity come only from the parent graph and the activity
  // itself.
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
