/*
 * Makes TermsActivity injectable by declaring a subcomponent that installs
 * ActivityModule.ExtrasReceiverModule and binding its builder into the activity injector factory
 * map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.terms.TermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeTermsViewActivity {
  private ActivityModule_ContributeTermsViewActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Builder builder);

  // ExtrasReceiverModule's bindings are available only within this subcomponent.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    /**
     * The inherited seedInstance binds the TermsActivity being injected into this graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsActivity> {
    }
  }
}
