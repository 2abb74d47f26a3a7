/*
 * Contributes a dagger.android injector for VisitDidNotHappenActivity. The nested subcomponent's
 * builder is bound into a map multibinding of activity injector factories, and the subcomponent it
 * builds injects the activity's members. It installs no modules of its own, so injection sees only
 * bindings inherited from the parent component.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.howwasvisit.visitdidnothappen.VisitDidNotHappenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeVisitDidNotHappenActivity {
  private ActivityModule_ContributeVisitDidNotHappenActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitDidNotHappenActivitySubcomponent.Builder builder);

  /* An implementation of {@link AndroidInjector}. */
  @Subcomponent
  public interface VisitDidNotHappenActivitySubcomponent extends AndroidInjector<VisitDidNotHappenActivity> {
    /* The {@link AndroidInjector.Factory} for {@link VisitDidNotHappenActivitySubcomponent}. */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<VisitDidNotHappenActivity> {
    }
  }
}
