/*
 * Adapts PersistenceModule.providesBookingDao to the Factory interface, taking the database from
 * its provider and asking the module for its DAO.
 */
package com.alreza.persistence;

import com.alreza.persistence.dao.BookingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BookingDao of the given AppDatabase on every get().
 */
public final class PersistenceModule_ProvidesBookingDaoFactory implements Factory<BookingDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidesBookingDaoFactory(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookingDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static BookingDao provideInstance(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved before the module is asked, so requesting a DAO also requests the
    // database from its provider.
    return proxyProvidesBookingDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidesBookingDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Only stores the module and provider; nothing is resolved until get().
    return new PersistenceModule_ProvidesBookingDaoFactory(module, appDatabaseProvider);
  }

  public static BookingDao proxyProvidesBookingDao(PersistenceModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.providesBookingDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
