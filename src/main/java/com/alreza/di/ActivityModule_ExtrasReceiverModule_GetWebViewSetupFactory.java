/*
 * Provides a WebViewSetup by handing the WebViewActivity from a provider to
 * ActivityModule.ExtrasReceiverModule.getWebViewSetup. This is the binding made available when
 * WebViewActivitySubcomponent installs that module. Each get() runs provideInstance and the static
 * proxy, calling the module method again with no caching.
 */
package com.alreza.di;

import com.alreza.data.WebViewSetup;
import com.alreza.ui.dashboard.web.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory implements Factory<WebViewSetup> {
  private final ActivityModule.ExtrasReceiverModule module;

  /**
   * The activity is looked up through this provider on every get().
   */
  private final Provider<WebViewActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory(ActivityModule.ExtrasReceiverModule module,
      Provider<WebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WebViewSetup get() {
    return provideInstance(module, activityProvider);
  }

  public static WebViewSetup provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<WebViewActivity> activityProvider) {
    return proxyGetWebViewSetup(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<WebViewActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory(module, activityProvider);
  }

  /**
   * A null WebViewSetup from the module causes a NullPointerException rather than reaching the
   * activity.
   */
  public static WebViewSetup proxyGetWebViewSetup(ActivityModule.ExtrasReceiverModule instance,
      WebViewActivity activity) {
    return Preconditions.checkNotNull(instance.getWebViewSetup(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
