/*
 * Bundles the booking digests, picker strings and an optional top banner that one bookings screen
 * shows.
 */
package com.alreza.ui.dashboard.allbookings.bookings

import com.alreza.data.Banner
import com.alreza.data.booking.BookingDigest

data class BookingsSetup(
    val list: List<BookingDigest>,
    val pickers: List<String>,
    val topBanner: Banner? = null
)
