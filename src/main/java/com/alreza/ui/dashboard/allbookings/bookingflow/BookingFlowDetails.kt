/*
 * Contract for the customization step: it takes the chosen BookingOptions and supplies guest
 * options, an optional guest-count question, extra questions, the restaurant name and a nullable
 * currency.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.data.GuestOption
import com.alreza.data.booking.BookingOptions
import com.alreza.data.booking.ExtraQuestion

interface BookingFlowDetails : BookingFlow {
    fun setBookingOptions(bookingOptions: BookingOptions)

    val guestOptions : List<GuestOption>
    val customGuestCountQuestion: String?

    val extraQuestions : List<ExtraQuestion>
    val restaurantName : String

    val bookingCurrency : String?
}
