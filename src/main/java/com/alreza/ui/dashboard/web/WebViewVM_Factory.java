/*
 * Builds WebViewVM instances, each taking a WebViewSetup that is pulled from the stored Provider
 * when get is called. get delegates to provideInstance, while newWebViewVM skips the provider for
 * callers that already hold a WebViewSetup.
 */
package com.alreza.ui.dashboard.web;

import com.alreza.data.WebViewSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewVM_Factory implements Factory<WebViewVM> {
  private final Provider<WebViewSetup> webViewSetupProvider;

  public WebViewVM_Factory(Provider<WebViewSetup> webViewSetupProvider) {
    this.webViewSetupProvider = webViewSetupProvider;
  }

  @Override
  public WebViewVM get() {
    return provideInstance(webViewSetupProvider);
  }

  public static WebViewVM provideInstance(Provider<WebViewSetup> webViewSetupProvider) {
    // Every call makes a new WebViewVM; whether the WebViewSetup is shared between them depends on
    // what the provider returns.
    return new WebViewVM(webViewSetupProvider.get());
  }

  public static WebViewVM_Factory create(Provider<WebViewSetup> webViewSetupProvider) {
    return new WebViewVM_Factory(webViewSetupProvider);
  }

  public static WebViewVM newWebViewVM(WebViewSetup webViewSetup) {
    return new WebViewVM(webViewSetup);
  }
}
