/*
 * Serves booking data as cache-then-network streams. Each non-update request method prepends rows
 * read through BookingDao to an ApiClient call. That call's doOnNext writes every response back
 * into the DAO, so a subscriber first sees stored data and then the fresh result. The *Update
 * methods hold only the fetch-and-save half, and most combined methods reuse them.
 * removeOutdatedBookings prunes stored rows against a cutoff one day before now.
 */
package com.alreza.repository

import com.alreza.data.booking.AvailableBookings
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.UserBooking
import com.alreza.net.ApiClient
import com.alreza.persistence.dao.BookingDao
import com.alreza.session.Session
import io.reactivex.Observable
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookingRepositoryImpl @Inject constructor(
        private val apiClient: ApiClient,
        private val bookingDao: BookingDao,
        private val session: Session
): BookingRepository{

    /**
     * Joda pattern for the date strings used as DAO keys. Its fixed-width, zero-padded fields make
     * plain string comparison follow calendar order, which requestSoonestBookings relies on.
     */
    private val dateStringFormat = "YYYY-MM-dd"

    //////////// available bookings
    override fun requestBookings(cityId: Long, date: String): Observable<AvailableBookings> {
        // startWith concatenates, so the stored bookings for this city and date are emitted first.
        // The network request is subscribed to only after that cached source completes.
        return requestBookingsUpdate(cityId, date)
                .startWith(bookingDao.getAvailableBookings(date, cityId).map { it.toAvailableBookings() }.toObservable())
    }

    override fun requestSoonestBookings(cityId: Long): Observable<AvailableBookings> {
        // The query date is today. If the session holds a later saved date string, that later date
        // is used instead, and a null session value leaves today in place.
        var effectiveDate = DateTime.now().toString(dateStringFormat)
        session.dateOfLastlySoonestBookingsDateSaved?.let { dateOfLastlySoonestBookingsDateSaved ->
            if (dateOfLastlySoonestBookingsDateSaved > effectiveDate) {
                effectiveDate = dateOfLastlySoonestBookingsDateSaved
            }
        }

        return apiClient.getSoonestBookings(cityId)
                .doOnNext {
                    // The response replaces the city's date list. deleteDates runs before
                    // insertDates so old dates do not linger beside the new ones. If the call
                    // fails, doOnNext never runs and stored rows stay as they were.
                    bookingDao.insertAvailableBookings(it.toAvailableBookingsDb(cityId))
                    bookingDao.deleteDates(cityId)
                    bookingDao.insertDates(it.dateList.map { it.toBookingDateDb(cityId)})
                }
                .startWith(bookingDao.getSoonestBookings(effectiveDate, cityId).map { it.toAvailableBookings() }.toObservable())
    }

    /**
     * Same write-back as requestSoonestBookings but for a chosen date. It can also be called alone
     * to refresh without replaying the cache first.
     */
    override fun requestBookingsUpdate(cityId: Long, date: String): Observable<AvailableBookings> {
        return apiClient.getBookings(cityId, date)
                .doOnNext {
                    bookingDao.insertAvailableBookings(it.toAvailableBookingsDb(cityId))
                    bookingDao.deleteDates(cityId)
                    bookingDao.insertDates(it.dateList.map { it.toBookingDateDb(cityId)})
                }
    }

    ///////////// user bookings

    override fun requestUserBookings(): Observable<List<UserBooking>> {
        return requestUserBookingsUpdate()
                .startWith(bookingDao.getUserBookings().toObservable())
    }

    override fun requestUserBookingsUpdate(): Observable<List<UserBooking>> {
        return apiClient.getUserBookings()
                .doOnNext {
                    // Deleting first makes the stored list mirror the latest response, so bookings
                    // the server no longer returns disappear.
                    bookingDao.deleteUserBookings()
                    bookingDao.insertUserBookings(it)
                }
    }

    //////////////// extended bookings
    override fun requestBookingExtended(cityId: Long, date: String, offerId: Long): Observable<BookingExtended> {
        return requestBookingExtendedUpdate(cityId, date, offerId)
                .startWith(bookingDao.getBookingExtended(offerId, date).toObservable())
    }

    override fun requestBookingExtendedUpdate(cityId: Long, date: String, offerId: Long): Observable<BookingExtended> {
        return apiClient.getBookingExtended(cityId, date, offerId)
                .doOnNext {
                    // Inserted without a prior delete, so stored entries for other offers or dates
                    // are kept. The cached lookup keys on offerId and date, while cityId is used
                    // only for the request.
                    bookingDao.insertBookingExtended(it)
                }
    }

    override fun requestDates(cityId: Long): Observable<List<BookingDate>> {
        return requestDatesUpdates(cityId)
                .startWith(bookingDao.getDatesByCity(cityId).map{it.map{it.toBookingDate()}}.toObservable())
    }

    /**
     * Runs three deletions, each computing its own one-day-back cutoff from DateTime.now().
     */
    override fun removeOutdatedBookings() {
        removeOutdatedBookingDigest()
        removeOutdatedBookingsExtended()
        removeOutdatedDates()
    }

    private fun removeOutdatedBookingsExtended() {
        val removeDate = DateTime.now().minusDays(1).toString(dateStringFormat)
        bookingDao.deleteExtendedBookingsOlderThan(removeDate)
    }

    private fun removeOutdatedBookingDigest() {
        val removeDate = DateTime.now().minusDays(1).toString(dateStringFormat)
        bookingDao.deleteAvailableBookingsOlderThan(removeDate)
    }

    private fun removeOutdatedDates() {
        val removeDate = DateTime.now().minusDays(1).toString(dateStringFormat)
        bookingDao.deleteBookingDatesOlderThan(removeDate)
    }

    override fun requestDatesUpdates(cityId: Long): Observable<List<BookingDate>> {
        return apiClient.getAvailableDates(cityId)
                .doOnNext {
                    // Clears the dates stored for cityId before inserting the new list, so the
                    // stored list matches the latest response.
                    bookingDao.deleteDates(cityId)
                    bookingDao.insertDates(it.map { it.toBookingDateDb(cityId) })
                }
    }
}
