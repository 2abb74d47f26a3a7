/*
 * Declares Room queries over four booking tables, keyed by city and by date. Reads return Maybe,
 * which for a single-row query completes with no value when nothing matches. Inserts use REPLACE,
 * so writing a row with an existing key overwrites the old row. The older-than deletes trim cached
 * rows from before a given date.
 */
package com.alreza.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alreza.data.booking.AvailableBookingsDb
import com.alreza.data.booking.BookingDateDb
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.UserBooking

import io.reactivex.Maybe

@Dao
interface BookingDao {

    @Query("SELECT * FROM available_bookings WHERE cityId = :cityId AND date = :date")
    fun getAvailableBookings(date: String, cityId: Long): Maybe<AvailableBookingsDb>

    /**
     * The query may match many rows, but the return type is a single row, so Room yields the first
     * one in dateEpochDay order: the earliest date not before the argument.
     */
    @Query("SELECT * FROM available_bookings WHERE cityId = :cityId AND dateEpochDay >= :date ORDER BY dateEpochDay")
    fun getSoonestBookings(date: String, cityId: Long): Maybe<AvailableBookingsDb>

    @Query("SELECT * FROM user_bookings")
    fun getUserBookings() : Maybe<List<UserBooking>>

    @Query("SELECT * FROM booking_dates WHERE cityId = :cityId")
    fun getDatesByCity(cityId: Long) : Maybe<List<BookingDateDb>>

    @Query("SELECT * FROM booking_extended WHERE id = :id AND dateEpochDay = :date")
    fun getBookingExtended(id: Long,date: String): Maybe<BookingExtended>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAvailableBookings(availableBookings: AvailableBookingsDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserBookings(userBookings: List<UserBooking>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDates(dates: List<BookingDateDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingExtended(bookingExtended: BookingExtended)

    /**
     * Matches on the date column, while the older-than deletes below compare dateEpochDay.
     */
    @Query("DELETE FROM available_bookings WHERE cityId = :cityId AND date = :date")
    fun deleteAvailableBooking(date: String, cityId: Long)

    /**
     * The comparison is strictly less than, so rows on the given date itself are kept.
     */
    @Query("DELETE FROM booking_extended WHERE dateEpochDay < :date")
    fun deleteExtendedBookingsOlderThan(date: String)

    @Query("DELETE FROM user_bookings")
    fun deleteUserBookings()

    @Query("DELETE FROM available_bookings WHERE dateEpochDay < :date")
    fun deleteAvailableBookingsOlderThan(date: String)

    @Query("DELETE FROM booking_dates WHERE dateEpochDay < :date")
    fun deleteBookingDatesOlderThan(date: String)

    @Query("DELETE FROM booking_dates WHERE cityId = :cityId")
    fun deleteDates(cityId: Long)
}
