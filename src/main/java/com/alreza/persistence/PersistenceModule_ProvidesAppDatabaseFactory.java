/*
 * Adapts PersistenceModule.providesAppDatabase to the Factory interface, resolving a Context and
 * passing it to the module.
 */
package com.alreza.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the AppDatabase through PersistenceModule.providesAppDatabase; the component keeps the one
 * it makes.
 */
public final class PersistenceModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvidesAppDatabaseFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(PersistenceModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved at this call, so it is whatever the provider returns when the
    // database is first requested.
    return proxyProvidesAppDatabase(module, contextProvider.get());
  }

  public static PersistenceModule_ProvidesAppDatabaseFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    // Stores the module and provider; no database is opened until get().
    return new PersistenceModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvidesAppDatabase(PersistenceModule instance, Context context) {
    // A null database from the module throws NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providesAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
