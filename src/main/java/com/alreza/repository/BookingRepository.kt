/*
 * Declares the booking data source as RxJava Observables keyed by city ID, with the day passed as
 * a String. Most queries come in a plain form and an Update form with identical parameters, and
 * removeOutdatedBookings returns nothing.
 */
package com.alreza.repository

import com.alreza.data.booking.AvailableBookings
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.UserBooking
import io.reactivex.Observable

interface BookingRepository {
    fun requestDates(cityId: Long): Observable<List<BookingDate>>
    fun requestDatesUpdates(cityId: Long): Observable<List<BookingDate>>
    fun requestBookings(cityId: Long, date: String): Observable<AvailableBookings>
    fun requestBookingsUpdate(cityId: Long, date: String): Observable<AvailableBookings>
    fun requestSoonestBookings(cityId: Long): Observable<AvailableBookings>
    /**
     * offerId narrows a city's bookings for one day down to the extended details of a single
     * offer.
     */
    fun requestBookingExtended(cityId: Long, date: String, offerId: Long): Observable<BookingExtended>
    fun requestBookingExtendedUpdate(cityId: Long, date: String, offerId: Long): Observable<BookingExtended>
    fun requestUserBookings(): Observable<List<UserBooking>>
    fun requestUserBookingsUpdate(): Observable<List<UserBooking>>
    fun removeOutdatedBookings()
}
