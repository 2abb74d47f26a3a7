/*
 * Click handler that opens OtherDatesActivity with an OtherDatesSetup built from the booking. The
 * setup holds a toolbar title formatted with the restaurant name, the other dates and the city.
 * Failures are logged rather than thrown.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.content.Intent
import android.view.View
import com.alreza.R
import com.alreza.data.OtherDatesSetup
import com.alreza.data.booking.BookingExtended
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity
import com.alreza.utils.ext.logger

class BookingDetailsActivityOtherDatesClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity,
    private val booking: BookingExtended
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            val intent = Intent(activity, OtherDatesActivity::class.java)
            // When otherDates is null, the !! throws NullPointerException, the catch logs it, and
            // no screen opens.
            intent.putExtra(
                "extra other dates setup",
                OtherDatesSetup(
                    toolbarTitle = activity.getString(R.string.other_dates, booking.restaurantDetails.name),
                    dates = booking.otherDates!!,
                    city = booking.city
                )
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
