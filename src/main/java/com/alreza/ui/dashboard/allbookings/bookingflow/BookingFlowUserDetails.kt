/*
 * Contract for the user-details step: show or hide progress, and get the toolbar title.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

interface BookingFlowUserDetails : BookingFlow {
    fun showProgressbar()

    fun hideProgressbar()

    val toolbarTitle : String
}
