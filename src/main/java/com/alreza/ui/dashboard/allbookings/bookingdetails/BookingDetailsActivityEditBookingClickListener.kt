/*
 * Click handler that opens EditBookingActivity with the view model's current booking attached as
 * an extra, logging any Exception instead of crashing.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.content.Intent
import android.view.View
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity
import com.alreza.utils.ext.logger

class BookingDetailsActivityEditBookingClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            val intent = Intent(activity, EditBookingActivity::class.java)
            // The receiving screen must read the booking under this exact key string.
            intent.putExtra("booking flow extra", activity.vm.booking)
            activity.startActivity(intent)
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
