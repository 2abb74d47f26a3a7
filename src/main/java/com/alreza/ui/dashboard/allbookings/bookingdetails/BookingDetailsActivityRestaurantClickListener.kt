/*
 * Click handler that opens the details screen for the restaurant captured at construction, logging
 * any Exception instead of propagating it.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.utils.ext.logger

class BookingDetailsActivityRestaurantClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity,
    private val restaurant: RestaurantDetails
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            activity.startRestaurantDetailsScreen(restaurant)
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
