/*
 * Provides the injector for HowWasVisitActivity by declaring a subcomponent that includes
 * ActivityModule.ExtrasReceiverModule and binding its builder into the activity injector factory
 * map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeHowWasVisitActivity {
  private ActivityModule_ContributeHowWasVisitActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HowWasVisitActivitySubcomponent.Builder builder);

  // The extra module's bindings are reachable here but not from the parent component.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface HowWasVisitActivitySubcomponent extends AndroidInjector<HowWasVisitActivity> {
    /**
     * seedInstance from the parent Builder binds the HowWasVisitActivity instance into this graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HowWasVisitActivity> {
    }
  }
}
