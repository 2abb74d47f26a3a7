/*
 * Injects two fields into a LoginActivity: a ViewModelFactory of LoginVM and an AppAnalytics
 * instance, each taken from its own Provider during injectMembers. The static inject methods set a
 * single field without building an injector.
 */
package com.alreza.ui.login;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory<LoginVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory<LoginVM>> vmFactoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory<LoginVM>> vmFactoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new LoginActivity_MembersInjector(vmFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The view-model factory is set before analytics, and each provider is called once per
    // injection.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectVmFactory(LoginActivity instance,
      ViewModelFactory<LoginVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(LoginActivity instance, AppAnalytics analytics) {
    // Overwrites any existing analytics reference without checking for null.
    instance.analytics = analytics;
  }
}
