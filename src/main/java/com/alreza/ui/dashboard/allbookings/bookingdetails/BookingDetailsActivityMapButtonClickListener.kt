/*
 * Click handler that runs the activity's onViewMapButtonClickCallback, which is read at click
 * time, and logs any Exception instead of propagating it.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.utils.ext.logger

class BookingDetailsActivityMapButtonClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            activity.onViewMapButtonClickCallback.invoke()
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
