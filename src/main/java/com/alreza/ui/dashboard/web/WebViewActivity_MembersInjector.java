/*
 * Fills the vmFactory field of a WebViewActivity from a Provider. create wraps the provider, and
 * injectMembers asks it for a ViewModelFactory of WebViewVM each time an activity is injected.
 */
package com.alreza.ui.dashboard.web;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ViewModelFactory<WebViewVM>> vmFactoryProvider;

  public WebViewActivity_MembersInjector(Provider<ViewModelFactory<WebViewVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ViewModelFactory<WebViewVM>> vmFactoryProvider) {
    return new WebViewActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(WebViewActivity instance,
      ViewModelFactory<WebViewVM> vmFactory) {
    // Writes the field directly, so vmFactory can't be private; any earlier value is overwritten.
    instance.vmFactory = vmFactory;
  }
}
