/*
 * Yields a NotificationDao for Dagger. Each get() goes through provideInstance, which obtains the
 * AppDatabase from its provider and calls the module's providesNotificationDao with it, failing
 * fast on a null result.
 */
package com.alreza.persistence;

import com.alreza.persistence.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NotificationDao of the given AppDatabase on every get().
 */
public final class PersistenceModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final PersistenceModule module;

  /**
   * Not touched by the constructor; the database is requested lazily, once per get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidesNotificationDaoFactory(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static NotificationDao provideInstance(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesNotificationDao(module, appDatabaseProvider.get());
  }

  /**
   * Static helper used in place of the constructor; it keeps the module and provider without
   * calling either.
   */
  public static PersistenceModule_ProvidesNotificationDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesNotificationDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationDao proxyProvidesNotificationDao(PersistenceModule instance,
      AppDatabase appDatabase) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of a null dependency passed further along.
    return Preconditions.checkNotNull(instance.providesNotificationDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
