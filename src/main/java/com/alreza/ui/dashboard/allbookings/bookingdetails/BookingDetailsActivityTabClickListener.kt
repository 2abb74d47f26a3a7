/*
 * Click handler for the first tab: it marks that tab selected and the second unselected, then
 * shows the captured whatsNext text in the description view, logging any Exception.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.utils.ext.logger

class BookingDetailsActivityTabClickListener(
    private val view: View,
    private val activity: BookingDetailsActivity,
    private val whatsNext: String
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            activity.setTabAsSelected(activity.bookingFirstTabBinding.root)
            activity.setTabAsUnselected(activity.bookingSecondTabBinding.root)
            activity.binding.bookingDetailsDescription.setText(whatsNext)
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
