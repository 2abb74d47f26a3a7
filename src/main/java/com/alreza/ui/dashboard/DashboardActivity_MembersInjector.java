/*
 * Fills the dependencies of a DashboardActivity. The calls in injectMembers show that it is also a
 * DrawerActivity: two inherited fields are set through DrawerActivity_MembersInjector's static
 * setters, and the other two belong to DashboardActivity itself. Each of the four providers is
 * read once per injectMembers call.
 */
package com.alreza.ui.dashboard;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<ViewModelFactory<DashboardVM>> vmFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DashboardActivity_MembersInjector(
      Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<ViewModelFactory<DashboardVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.drawerVmFactoryProvider = drawerVmFactoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<ViewModelFactory<DashboardVM>> vmFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DashboardActivity_MembersInjector(drawerVmFactoryProvider, deepLinkHandlerProvider, vmFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The inherited drawer view-model factory and deep link handler are set first, through the
    // parent's setters. Both injectors depend on the same inherited field names, so renaming one
    // of those fields affects this class too.
    DrawerActivity_MembersInjector.injectDrawerVmFactory(instance, drawerVmFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    // Only the dashboard view-model factory and analytics are DashboardActivity's own. Running
    // DrawerActivity_MembersInjector.injectMembers on a dashboard would set just the two inherited
    // fields and leave these null.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectVmFactory(DashboardActivity instance,
      ViewModelFactory<DashboardVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppAnalytics(DashboardActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
