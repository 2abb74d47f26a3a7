package com.alreza.data.booking

import com.alreza.data.booking.payment.PaymentData
import java.io.Serializable

/**
 * Patch for updating booking options.
 *
 * @property peopleCount The number of people in the booking.
 * @property paymentData Optional payment data for the booking.
 */
data class BookingOptionPatch(
    val peopleCount: Short,
    val paymentData: PaymentData? = null,
) : Serializable
