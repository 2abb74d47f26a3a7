/*
 * Dagger member injection for EditBookingActivity. The constructor keeps one provider for the
 * EditBookingVM factory and one for analytics. injectMembers fetches a value from each and assigns
 * it through the static setters, vmFactory first.
 */
package com.alreza.ui.dashboard.allbookings.editorcancel;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and appAnalytics on EditBookingActivity by direct assignment, so these fields must
 * stay public.
 */
public final class EditBookingActivity_MembersInjector implements MembersInjector<EditBookingActivity> {
  /**
   * This provider is read only inside injectMembers, never by the constructor or by create.
   */
  private final Provider<ViewModelFactory<EditBookingVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public EditBookingActivity_MembersInjector(
      Provider<ViewModelFactory<EditBookingVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<EditBookingActivity> create(
      Provider<ViewModelFactory<EditBookingVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new EditBookingActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(EditBookingActivity instance) {
    // If vmFactoryProvider.get() throws, appAnalytics is never fetched and the activity keeps
    // whatever value it held before.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(EditBookingActivity instance,
      ViewModelFactory<EditBookingVM> vmFactory) {
    // This assigns without checks, so a second call replaces the first factory.
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(EditBookingActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
