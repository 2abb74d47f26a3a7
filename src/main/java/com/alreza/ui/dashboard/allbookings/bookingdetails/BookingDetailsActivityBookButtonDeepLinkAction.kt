/*
 * Action for a dialog's book button: it opens the screen that the dialog's URL resolves to, or
 * starts booking when the URL is null or blank.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import com.alreza.data.booking.SimpleDialog

internal class BookingDetailsActivityBookButtonDeepLinkAction(
    private val dialog: SimpleDialog,
    private val activity: BookingDetailsActivity
) : () -> Unit {

    override fun invoke() {
        val url = dialog.url
        if (!url.isNullOrBlank()) {
            // If the handler resolves no intent for the URL, nothing happens, and the booking flow
            // does not start either.
            activity.deepLinkHandler.getScreenIntent(url)?.let { activity.startActivity(it) }
        } else {
            activity.startBookingProcessIfNotificationsEnabled()
        }
    }

}
