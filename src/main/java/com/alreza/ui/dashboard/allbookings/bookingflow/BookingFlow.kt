/*
 * Shared navigation contract: move forward, move back, start editing a booking.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

interface BookingFlow {
    fun nextScreen()

    fun previousScreen()

    fun startBookingEditFlow()
}
