/*
 * Dagger member injection for CityPickerActivity. Its vmFactory is typed for SelectCityVM from the
 * city-selection package, not for a view model of its own. injectMembers fetches that factory and
 * an AppAnalytics from the stored providers, in that order, and assigns them through the static
 * setters.
 */
package com.alreza.ui.dashboard.citydialog;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;
import com.alreza.ui.selectcity.SelectCityVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on CityPickerActivity by direct assignment, so these fields must
 * stay public.
 */
public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  /**
   * This is typed for SelectCityVM, so the activity's field must keep that exact type or
   * injectVmFactory will not compile.
   */
  private final Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CityPickerActivity_MembersInjector(
      Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<CityPickerActivity> create(
      Provider<ViewModelFactory<SelectCityVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CityPickerActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    // The analytics value is fetched only after vmFactory has been assigned.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(CityPickerActivity instance,
      ViewModelFactory<SelectCityVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(CityPickerActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
