/*
 * Contract for the terms step: it shows bookingTerms and takes the accepted ones.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

interface BookingFlowTerms : BookingFlow {
    fun setAcceptedTerms(terms : List<String>)
    val bookingTerms: List<String>
}
