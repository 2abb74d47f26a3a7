/*
 * Declares how HistoryActivity gets its dependencies: a bare subcomponent and a map binding that
 * offers its builder as the activity's injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.history.HistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeHistoryActivity {
  private ActivityModule_ContributeHistoryActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HistoryActivitySubcomponent.Builder builder);

  // No modules are listed, so every dependency must come from the parent component.
  @Subcomponent
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> {
    }
  }
}
