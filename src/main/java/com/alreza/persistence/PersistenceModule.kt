/*
 * Dagger module that builds one Room database with every migration step registered. It hands each
 * DAO out from that database, so all DAOs share a single instance.
 */
package com.alreza.persistence

import android.content.Context
import androidx.room.Room
import com.alreza.persistence.dao.BookingDao
import com.alreza.persistence.dao.CityDao
import com.alreza.persistence.dao.HistoryDao
import com.alreza.persistence.dao.NotificationDao
import com.alreza.persistence.dao.RestaurantDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PersistenceModule {

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "finebite-db-1.25")
            .allowMainThreadQueries()
            .addMigrations(*DB.MIGRATIONS.toTypedArray())
            .build()

    /**
     * This provider is unscoped, so each injection asks the singleton database for its DAO again.
     */
    @Provides
    fun providesNotificationDao(
        appDatabase: AppDatabase,
    ): NotificationDao = appDatabase.notificationDao()

    @Provides
    fun providesHistoryDao(
        appDatabase: AppDatabase,
    ): HistoryDao = appDatabase.historyDao()

    @Provides
    fun providesCityDao(
        appDatabase: AppDatabase,
    ): CityDao = appDatabase.cityDao()

    @Provides
    fun providesBookingDao(
        appDatabase: AppDatabase,
    ): BookingDao = appDatabase.bookingDao()

    @Provides
    fun providesRestaurantDao(
        appDatabase: AppDatabase,
    ): RestaurantDao = appDatabase.restaurantDao()
}
