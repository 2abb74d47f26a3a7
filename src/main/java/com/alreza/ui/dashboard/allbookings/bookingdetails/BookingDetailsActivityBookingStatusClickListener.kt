/*
 * Handles a tap on the booking status. An AVAILABLE booking goes straight to the book-button flow.
 * Otherwise an abort-payment alert is built from the pending payment's abort dialog: its cancel
 * button runs the no-op cancel action, and its confirm button calls abortPayment. Exceptions are
 * logged against the view rather than thrown.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.View
import com.alreza.R
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingStatus
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.utils.ext.logger

class BookingDetailsActivityBookingStatusClickListener(
    private val view: View,
    private val booking: BookingExtended,
    private val activity: BookingDetailsActivity
) : (Unit) -> Unit {

    override fun invoke(p: Unit) {
        try {
            if (booking.bookingStatus == BookingStatus.AVAILABLE) {
                activity.onBookButtonClick()
            } else {
                // For any status other than AVAILABLE, a missing pending payment or abort dialog
                // means no alert is shown.
                booking.pendingPayment?.abortDialog?.let { abortDialog ->
                    val title = abortDialog.header
                    val message = abortDialog.text

                    // Labels supplied by the dialog win, and the localized cancel and ok strings
                    // are used only when those labels are null.
                    val cancelButtonText =
                        abortDialog.cancelButtonText ?: activity.getString(R.string.cancel)
                    val cancelAction =
                        AlertButton(text = cancelButtonText,
                            callback = BookingDetailsActivityAbortCancelAction)

                    val confirmButtonText =
                        abortDialog.confirmButtonText ?: activity.getString(R.string.ok)
                    val confirmAction =
                        AlertButton(text = confirmButtonText,
                            callback = BookingDetailsActivityAbortConfirmAction(activity))

                    CustomAlert(title, message, cancelAction, confirmAction).showAlert(activity.layoutInflater)
                }
            }
        } catch (e: Exception) {
            view.logger.error("Click error. $e")
        }
    }
}
