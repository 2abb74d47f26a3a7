/*
 * Injects a SelectCityActivity with a ViewModelFactory of SelectCityVM and an AppAnalytics, both
 * taken from Providers stored at construction. injectMembers calls the two static setters in turn,
 * and either setter can also be called alone to fill one field.
 */
package com.alreza.ui.selectcity;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public SelectCityActivity_MembersInjector(
      Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new SelectCityActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // Each provider's get runs once per injected activity, the factory first and then analytics.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(SelectCityActivity instance,
      ViewModelFactory<SelectCityVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(SelectCityActivity instance, AppAnalytics appAnalytics) {
    // The field is assigned directly, so it can't be private and any earlier value is replaced.
    instance.appAnalytics = appAnalytics;
  }
}
