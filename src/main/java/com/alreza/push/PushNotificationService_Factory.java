/*
 * Builds PushNotificationService objects for Dagger. The service has only a no-argument
 * constructor, so its session, Gson and API client are set after construction through the static
 * setters of PushNotificationService_MembersInjector. get passes the stored providers to
 * provideInstance, which resolves each provider once and returns a new, fully injected service on
 * every call.
 */
package com.alreza.push;

import com.alreza.net.ApiClient;
import com.alreza.session.Session;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiClient> apiClientProvider;

  public PushNotificationService_Factory(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<ApiClient> apiClientProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PushNotificationService get() {
    return provideInstance(sessionProvider, gsonProvider, apiClientProvider);
  }

  public static PushNotificationService provideInstance(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<ApiClient> apiClientProvider) {
    PushNotificationService instance = new PushNotificationService();
    // Fields are filled in session, Gson, then API client order. If a provider throws, the partly
    // filled instance is discarded and never returned.
    PushNotificationService_MembersInjector.injectSession(instance, sessionProvider.get());
    PushNotificationService_MembersInjector.injectGson(instance, gsonProvider.get());
    PushNotificationService_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers and resolves none of them. Resolution happens on each later get
   * call.
   */
  public static PushNotificationService_Factory create(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<ApiClient> apiClientProvider) {
    return new PushNotificationService_Factory(sessionProvider, gsonProvider, apiClientProvider);
  }

  /**
   * Returns an instance whose session, gson and apiClient fields are all still unset. A caller
   * must fill them, for example with PushNotificationService_MembersInjector.injectMembers, before
   * the service can use them.
   */
  public static PushNotificationService newPushNotificationService() {
    return new PushNotificationService();
  }
}
