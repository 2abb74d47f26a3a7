/*
 * Dagger factory for AnnouncementVM. get passes the stored providers to provideInstance, which
 * reads the Session and then the ApiClient and constructs a new view model. newAnnouncementVM does
 * the same from values the caller already has.
 */
package com.alreza.ui.dashboard.announcementdialog;

import com.alreza.net.ApiClient;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AnnouncementVM from Session and ApiClient, fetched from the providers on every get().
 */
public final class AnnouncementVM_Factory implements Factory<AnnouncementVM> {
  private final Provider<Session> sessionProvider;

  private final Provider<ApiClient> apiClientProvider;

  public AnnouncementVM_Factory(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AnnouncementVM get() {
    return provideInstance(sessionProvider, apiClientProvider);
  }

  public static AnnouncementVM provideInstance(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    // The constructor takes the session first and the API client second, which is also the order
    // the two providers are read.
    return new AnnouncementVM(sessionProvider.get(), apiClientProvider.get());
  }

  public static AnnouncementVM_Factory create(Provider<Session> sessionProvider,
      Provider<ApiClient> apiClientProvider) {
    return new AnnouncementVM_Factory(sessionProvider, apiClientProvider);
  }

  public static AnnouncementVM newAnnouncementVM(Session session, ApiClient apiClient) {
    return new AnnouncementVM(session, apiClient);
  }
}
