/*
 * Fills the session, gson and apiClient fields of a PushNotificationService that already exists,
 * by writing to those fields directly from this package. injectMembers resolves one value from
 * each stored provider and hands it to the matching static setter. The factory calls the same
 * static setters, so both ways of building the service assign the fields identically.
 */
package com.alreza.push;

import com.alreza.net.ApiClient;
import com.alreza.session.Session;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiClient> apiClientProvider;

  public PushNotificationService_MembersInjector(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<ApiClient> apiClientProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<PushNotificationService> create(Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider, Provider<ApiClient> apiClientProvider) {
    return new PushNotificationService_MembersInjector(sessionProvider, gsonProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // A provider that throws stops injection partway. Fields assigned before it keep their new
    // values, and the fields after it keep their old ones.
    injectSession(instance, sessionProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Direct assignment with no null check. A null argument is stored as is, and calling this again
   * overwrites the earlier value.
   */
  public static void injectSession(PushNotificationService instance, Session session) {
    instance.session = session;
  }

  public static void injectGson(PushNotificationService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApiClient(PushNotificationService instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
