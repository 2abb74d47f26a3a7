/*
 * Click handler that forwards the click to the activity's onBookButtonClick, logging any Exception
 * instead of rethrowing it.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.utils.ext.logger

class BookingDetailsActivityBookClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            activity.onBookButtonClick()
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
