/*
 * Yields a HistoryDao through Dagger's Factory interface. get() forwards to provideInstance, which
 * fetches an AppDatabase from the provider and passes it to the module's providesHistoryDao, whose
 * result must not be null.
 */
package com.alreza.persistence;

import com.alreza.persistence.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HistoryDao of the given AppDatabase on every get().
 */
public final class PersistenceModule_ProvidesHistoryDaoFactory implements Factory<HistoryDao> {
  private final PersistenceModule module;

  /**
   * Asked for a database on each get() and never in the constructor, so creating this factory does
   * not build the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidesHistoryDaoFactory(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HistoryDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static HistoryDao provideInstance(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvidesHistoryDao(module, appDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same module and provider.
   */
  public static PersistenceModule_ProvidesHistoryDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static HistoryDao proxyProvidesHistoryDao(PersistenceModule instance,
      AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() never receive a null DAO.
    return Preconditions.checkNotNull(instance.providesHistoryDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
