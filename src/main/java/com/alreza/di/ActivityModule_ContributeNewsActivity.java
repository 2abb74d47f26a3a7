/*
 * Registers a module-free subcomponent for NewsActivity and contributes its builder to the
 * activity injector factory map, so NewsActivity can be member-injected.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.news.NewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeNewsActivity {
  private ActivityModule_ContributeNewsActivity() {
  }

  // Abstract @Binds needs no implementation; the builder is simply re-typed as the factory
  // interface.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NewsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsActivity> {
    }
  }
}
