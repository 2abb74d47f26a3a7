/*
 * No-op callback with no arguments; invoking it does nothing.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

internal object BookingDetailsActivityHandleObservablesAction1 : () -> Unit {
    override fun invoke() {
    }
}
