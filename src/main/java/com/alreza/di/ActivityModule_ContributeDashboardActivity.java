/*
 * Makes DashboardActivity injectable: a module-free subcomponent is declared and its builder bound
 * into the map of activity injector factories.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.DashboardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeDashboardActivity {
  private ActivityModule_ContributeDashboardActivity() {
  }

  // Binding the builder type means each injection gets a new subcomponent built from it.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DashboardActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    /**
     * Left abstract; Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {
    }
  }
}
