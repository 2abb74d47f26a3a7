/*
 * Dagger member injection for AnnouncementDialog. The constructor stores one provider for the
 * AnnouncementVM factory and one for DeepLinkHandler. injectMembers fetches a value from each, in
 * that order, and assigns them through the static setters. Callers can also use those setters with
 * values they already hold.
 */
package com.alreza.ui.dashboard.announcementdialog;

import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory and deepLinkHandler on AnnouncementDialog by direct assignment, so these fields
 * must stay public.
 */
public final class AnnouncementDialog_MembersInjector implements MembersInjector<AnnouncementDialog> {
  private final Provider<ViewModelFactory<AnnouncementVM>> vmFactoryProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public AnnouncementDialog_MembersInjector(
      Provider<ViewModelFactory<AnnouncementVM>> vmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<AnnouncementDialog> create(
      Provider<ViewModelFactory<AnnouncementVM>> vmFactoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AnnouncementDialog_MembersInjector(vmFactoryProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(AnnouncementDialog instance) {
    // vmFactory is assigned before the handler is fetched. If the handler provider throws, the
    // dialog has its new factory but keeps its old handler.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectVmFactory(AnnouncementDialog instance,
      ViewModelFactory<AnnouncementVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDeepLinkHandler(AnnouncementDialog instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
