/*
 * Creates DeepLinkHandler objects from a Session and a Context: get() pulls both from their
 * Providers on every call and hands them to the constructor, so whether instances are shared
 * depends on the providers, not on this factory.
 */
package com.alreza.deeplinks;

import android.content.Context;

import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  public DeepLinkHandler_Factory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return provideInstance(sessionProvider, contextProvider);
  }

  public static DeepLinkHandler provideInstance(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    // Session is requested before Context, in constructor argument order.
    return new DeepLinkHandler(sessionProvider.get(), contextProvider.get());
  }

  public static DeepLinkHandler_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    return new DeepLinkHandler_Factory(sessionProvider, contextProvider);
  }

  /**
   * Builds directly from values already in hand, skipping the providers.
   */
  public static DeepLinkHandler newDeepLinkHandler(Session session, Context context) {
    return new DeepLinkHandler(session, context);
  }
}
