/*
 * Yields a RestaurantDao for Dagger. get() delegates to provideInstance, which pulls the
 * AppDatabase from the provider and hands it to the module's providesRestaurantDao, rejecting a
 * null result.
 */
package com.alreza.persistence;

import com.alreza.persistence.dao.RestaurantDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RestaurantDao of the given AppDatabase on every get().
 */
public final class PersistenceModule_ProvidesRestaurantDaoFactory implements Factory<RestaurantDao> {
  private final PersistenceModule module;

  /**
   * Read only inside provideInstance, once per get(), so no database is requested while the graph
   * is being wired.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidesRestaurantDaoFactory(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RestaurantDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static RestaurantDao provideInstance(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesRestaurantDao(module, appDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores both references without invoking them.
   */
  public static PersistenceModule_ProvidesRestaurantDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesRestaurantDaoFactory(module, appDatabaseProvider);
  }

  public static RestaurantDao proxyProvidesRestaurantDao(PersistenceModule instance,
      AppDatabase appDatabase) {
    // Throws a NullPointerException with this message when the module yields null, so injected
    // RestaurantDao references are never null.
    return Preconditions.checkNotNull(instance.providesRestaurantDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
