/*
 * No-op callback used for the abort alert's cancel button.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

internal object BookingDetailsActivityAbortCancelAction : () -> Unit {
    override fun invoke() {
    }
}
