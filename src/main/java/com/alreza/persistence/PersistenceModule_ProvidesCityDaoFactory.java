/*
 * Adapts PersistenceModule.providesCityDao to the Factory interface, taking the database from its
 * provider and asking the module for its DAO.
 */
package com.alreza.persistence;

import com.alreza.persistence.dao.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CityDao of the given AppDatabase on every get().
 */
public final class PersistenceModule_ProvidesCityDaoFactory implements Factory<CityDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidesCityDaoFactory(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CityDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static CityDao provideInstance(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database provider is read first, so asking for this DAO also asks for the database.
    return proxyProvidesCityDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidesCityDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Keeps the module and provider without reading either.
    return new PersistenceModule_ProvidesCityDaoFactory(module, appDatabaseProvider);
  }

  public static CityDao proxyProvidesCityDao(PersistenceModule instance, AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.providesCityDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
