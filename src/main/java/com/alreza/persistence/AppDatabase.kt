/*
 * Declares the Room database: its entity list and version number decide which tables Room creates
 * and checks. Both converter classes apply to every entity and DAO, and one accessor per DAO lets
 * the injection module hand each DAO out.
 */
package com.alreza.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.alreza.data.City
import com.alreza.data.booking.AvailableBookingsDb
import com.alreza.data.booking.BookingDateDb
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.HistoryItem
import com.alreza.data.booking.UserBooking
import com.alreza.data.notification.Notification
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.persistence.converter.ListConverter
import com.alreza.persistence.converter.SingleFieldsConverter
import com.alreza.persistence.dao.BookingDao
import com.alreza.persistence.dao.CityDao
import com.alreza.persistence.dao.HistoryDao
import com.alreza.persistence.dao.NotificationDao
import com.alreza.persistence.dao.RestaurantDao

/**
 * Version 8 must equal the end version of the last migration step, or an older install has no path
 * to open.
 */
@Database(
    entities = [
        Notification::class,
        HistoryItem::class,
        RestaurantDetails::class,
        RestaurantDigest::class,
        City::class,
        BookingExtended::class,
        BookingDateDb::class,
        UserBooking::class,
        AvailableBookingsDb::class,
    ], version = 8
)
@TypeConverters(
    ListConverter::class,
    SingleFieldsConverter::class,
)
/**
 * Room generates the concrete subclass, and each abstract method returns that DAO bound to this
 * database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
    abstract fun historyDao(): HistoryDao
    abstract fun cityDao(): CityDao
    abstract fun bookingDao(): BookingDao
    abstract fun restaurantDao(): RestaurantDao
}
