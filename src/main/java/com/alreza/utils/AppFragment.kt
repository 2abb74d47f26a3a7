/*
 * Maps each of the three screen identifiers to its fragment, and getFragment builds a new fragment
 * instance on every call.
 */
package com.alreza.utils

import androidx.fragment.app.Fragment
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment

enum class AppFragment {
    BOOKINGS,
    USER_BOOKINGS,
    RESTAURANTS;

    fun getFragment(): Fragment = when (this) {
        BOOKINGS -> BookingsFragment()
        USER_BOOKINGS -> UserBookingsFragment()
        RESTAURANTS -> RestaurantsFragment()
    }
}
