/*
 * Each test writes rows through one DAO and reads them back with blockingGet, comparing them with
 * equals. Any field that a converter or column loses shows up as a mismatch. JUnit makes a new
 * test object per method, so the database and the shared location and restaurant fixtures are
 * built once per test, and close runs after each one.
 */
package com.alreza.persistence

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alreza.data.City
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.AvailableBookingsDb
import com.alreza.data.booking.BookingDateDb
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.HistoryItem
import com.alreza.data.booking.UserBooking
import com.alreza.data.notification.Notification
import com.alreza.data.restaurant.RestaurantDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens the database as the app does, through [PersistenceModule], and round-trips rows through
 * each DAO. A plain Application keeps App's start-up out of the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Goes through providesAppDatabase rather than a bare Room builder, so the tests see the same
     * database setup that PersistenceModule supplies.
     */
    private val db = PersistenceModule().providesAppDatabase(ApplicationProvider.getApplicationContext())
    private val here = FinebiteLocation(52.23, 21.01)
    /**
     * Shared by restaurantDao and bookingDao. Its first argument, 7, is the id that restaurantDao
     * reads it back by.
     */
    private val details = RestaurantDetails(7, "Bistro", null, 1, "Main 1", null, emptyList(), here,
        listOf("a.jpg"), "Nice", 2, "Warsaw", null, emptyList())

    @After
    fun close() = db.close()

    @Test
    fun cityDao() {
        val city = City(1, "Warsaw", "w.jpg", "Capital")
        db.cityDao().insertAll(listOf(city))
        // getCityList must return exactly what insertAll stored, with every field equal.
        assertEquals(listOf(city), db.cityDao().getCityList().blockingGet())
        // Sign-out clears every table on the main thread.
        db.clearAllTables()
        // After clearAllTables the query yields an empty list rather than an error.
        assertEquals(emptyList<City>(), db.cityDao().getCityList().blockingGet())
    }

    @Test
    fun historyDao() {
        // Server items all carry _dbId 0; each must still get a row of its own.
        val item = HistoryItem("2024-05-01", "1 May", null, "Bistro", "10", "free")
        db.historyDao().insertAll(listOf(item, item.copy(name = "Cafe")))
        // The rows come back with _dbId 1 and 2 in insertion order, so the key is assigned by the
        // database rather than taken from the objects.
        assertEquals(listOf(item.copy(_dbId = 1), item.copy(name = "Cafe", _dbId = 2)),
            db.historyDao().historyList.blockingGet())
    }

    @Test
    fun notificationDao() {
        val news = Notification("n1", "1 May", true, "finebite://news", "Hi", "Text", null, true)
        db.notificationDao().insertAll(listOf(news))
        assertEquals(listOf(news), db.notificationDao().notificationList.blockingGet())
    }

    @Test
    fun restaurantDao() {
        db.restaurantDao().insertRestaurantDetails(details)
        db.restaurantDao().insertRestaurantDigests(listOf(details.toRestaurantDigest()))
        // Details are read back whole by id. The digest is derived from the same details, so both
        // reads check their tables against one source.
        assertEquals(details, db.restaurantDao().getRestaurantDetails(7).blockingGet())
        assertEquals(listOf(details.toRestaurantDigest()), db.restaurantDao().getRestaurantDigests(1).blockingGet())
    }

    @Test
    fun bookingDao() {
        val dao = db.bookingDao()
        val digest = BookingDigest(3, "AVAILABLE", "Lunch", 1, emptyList(), "free", "2024-05-01", "12:00", "2",
            "p.jpg", here, "noon")
        val offers = AvailableBookingsDb("2024-05-01", "Today", listOf(digest), emptyList(), emptyList(), 1, null)
        val extended = BookingExtended(id = 3, status = "AVAILABLE", name = "Lunch", tags = emptyList(), type = "free",
            hour = "12:00", guestSummary = "2", dateString = "2024-05-01", city = 1, photos = emptyList(),
            buttonText = "Book", buttonInfo = "", dateShort = "1 May", timeText = "12:00", description = "",
            whatsNext = null, terms = null, amountPaid = 0.0, currency = "PLN", guestOptions = emptyList(),
            suggestions = null, otherDates = null, restaurantDetails = details, userBooking = null,
            howItWorks = null, extraQuestions = null)
        // Dates, user bookings, the offers of a day and the extended booking each go in through
        // their own insert. The reads below check each table on its own.
        dao.insertDates(listOf(BookingDateDb(1, "2024-05-01", "Today")))
        dao.insertUserBookings(listOf(UserBooking("b1", 2, digest)))
        dao.insertAvailableBookings(offers)
        dao.insertBookingExtended(extended)
        assertEquals(listOf(BookingDateDb(1, "2024-05-01", "Today")), dao.getDatesByCity(1).blockingGet())
        assertEquals(listOf(UserBooking("b1", 2, digest)), dao.getUserBookings().blockingGet())
        // Looked up by id 3 and date 2024-05-01, both matching the inserted booking, and the
        // nested restaurant details must survive the round trip intact.
        assertEquals(extended, dao.getBookingExtended(3, "2024-05-01").blockingGet())
        // Rows from before the topBanner migration hold SQL NULL, not the text "null".
        db.openHelper.writableDatabase.execSQL("UPDATE AvailableBookingsDb SET topBanner = NULL")
        // The offers must still equal what was inserted, so a NULL in the topBanner column has to
        // read back as the value the inserted object carried.
        assertEquals(offers, dao.getAvailableBookings("2024-05-01", 1).blockingGet())
    }
}
