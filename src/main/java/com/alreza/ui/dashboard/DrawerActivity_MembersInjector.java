/*
 * Injects the two fields of an existing DrawerActivity: the drawer view-model factory and the deep
 * link handler. injectMembers reads each provider once and writes through static setters.
 * DashboardActivity_MembersInjector calls the same setters for its subclass, so they serve both
 * activity types.
 */
package com.alreza.ui.dashboard;

import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public DrawerActivity_MembersInjector(
      Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.drawerVmFactoryProvider = drawerVmFactoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<ViewModelFactory<DrawerVM>> drawerVmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new DrawerActivity_MembersInjector(drawerVmFactoryProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The view-model factory is set before the deep link handler. Each get() here runs whenever an
    // activity is injected, so a provider that builds new objects gives each activity its own.
    injectDrawerVmFactory(instance, drawerVmFactoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Accepts any DrawerActivity, including subclasses such as DashboardActivity. The value is
   * assigned as is, with no null check.
   */
  public static void injectDrawerVmFactory(DrawerActivity instance,
      ViewModelFactory<DrawerVM> drawerVmFactory) {
    instance.drawerVmFactory = drawerVmFactory;
  }

  public static void injectDeepLinkHandler(DrawerActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
