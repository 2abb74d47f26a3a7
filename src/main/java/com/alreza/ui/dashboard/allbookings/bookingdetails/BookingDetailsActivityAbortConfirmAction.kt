/*
 * Confirm-button callback of the abort alert, which calls the view model's abortPayment.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

internal class BookingDetailsActivityAbortConfirmAction(
    private val activity: BookingDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.abortPayment()
    }
}
