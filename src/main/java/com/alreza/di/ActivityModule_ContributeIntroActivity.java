/*
 * Adds IntroActivity to the activities dagger.android can inject, via a module-free subcomponent
 * whose builder is bound as an activity injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.intro.IntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeIntroActivity {
  // Private constructor blocks instantiation; the class exists only for its abstract bindings.
  private ActivityModule_ContributeIntroActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IntroActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {
    }
  }
}
