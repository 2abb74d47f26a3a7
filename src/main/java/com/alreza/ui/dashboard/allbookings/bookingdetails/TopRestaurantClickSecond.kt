/*
 * Click handler with the same behaviour as TopRestaurantClickFirst: it opens the booking's
 * restaurant details screen through the activity and logs any exception with the view's logger.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.data.booking.BookingExtended
import com.alreza.utils.ext.getLogger

class TopRestaurantClickSecond(private val view: View,
                               private val activity: BookingDetailsActivity,
                               private val booking: BookingExtended):(Unit)->Unit {
    override fun invoke(p1: Unit) {
        try {
            activity.startRestaurantDetailsScreen(booking.restaurantDetails)
        } catch (ex: Exception) {
            view.getLogger().error("Click error. $ex")
        }
    }
}
