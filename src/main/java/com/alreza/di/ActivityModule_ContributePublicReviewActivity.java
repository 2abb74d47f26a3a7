/*
 * Makes PublicReviewActivity injectable through its own subcomponent, which pulls in
 * ActivityModule.ExtrasReceiverModule, with the subcomponent builder added to the activity
 * injector factory map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.publicreview.PublicReviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent.class
})
public abstract class ActivityModule_ContributePublicReviewActivity {
  // Never instantiated; only abstract declarations live here.
  private ActivityModule_ContributePublicReviewActivity() {
  }

  // The map entry is what lets dagger.android reach a factory for this activity when injecting it.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PublicReviewActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface PublicReviewActivitySubcomponent extends AndroidInjector<PublicReviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublicReviewActivity> {
    }
  }
}
