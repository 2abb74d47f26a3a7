package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.payment.PaymentResponse

/**
 * Data the confirmation step shows. The screen texts come from the payment response.
 */
interface BookingFlowConfirmed : BookingFlow {
    fun hideExitButton()

    val bookingName : String
    // Both stay null until a payment or free booking succeeds.
    val bookingDigest : BookingDigest?
    val confirmationScreenTexts : PaymentResponse.ConfirmationScreen?
}
