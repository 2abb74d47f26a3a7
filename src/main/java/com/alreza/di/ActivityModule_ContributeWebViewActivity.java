/*
 * Contributes a dagger.android injector for WebViewActivity by binding the nested subcomponent's
 * builder into the activity injector factory map, so the subcomponent can inject the activity's
 * members. The subcomponent installs ActivityModule.ExtrasReceiverModule, whose provider methods
 * include one that derives a WebViewSetup from the WebViewActivity being injected.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.web.WebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWebViewActivity {
  /**
   * The private constructor keeps the module from being instantiated. Only its annotations and its
   * abstract binding are used.
   */
  private ActivityModule_ContributeWebViewActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Builder builder);

  /* An implementation of {@link AndroidInjector}. */
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /* The {@link AndroidInjector.Factory} for {@link WebViewActivitySubcomponent}. */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {
    }
  }
}
