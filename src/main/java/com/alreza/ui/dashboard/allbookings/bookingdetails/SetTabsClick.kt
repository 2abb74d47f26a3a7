/*
 * Click handler, invoked with Unit from a click stream, that selects the activity's second booking
 * tab, unselects the first and shows the stored description. Exceptions are logged through the
 * view's logger instead of being thrown.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.utils.ext.getLogger

class SetTabsClick(private val view: View,
                   private val activity: BookingDetailsActivity,
                   private val description: String
) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        try {
            activity.setTabAsSelected(activity.bookingSecondTabBinding.root)
            activity.setTabAsUnselected(activity.bookingFirstTabBinding.root)
            activity.binding.bookingDetailsDescription.text = description
        } catch (ex: Exception) {
            view.getLogger().error("Click error. $ex")
        }
    }
}
