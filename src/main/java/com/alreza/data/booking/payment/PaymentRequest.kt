/*
 * Gathers everything needed to book and pay for an offer; only extraAnswers is required, and
 * isExpectingInvite defaults to true.
 */
package com.alreza.data.booking.payment

import com.alreza.data.booking.ExtraAnswer

data class PaymentRequest(
    val customer: Customer?,
    val dateString: String?,
    val hour: String?,
    val offerId: Long?,
    val paymentData: PaymentData?,
    val peopleCount: Short?,
    val acceptedTerms: List<String>?,
    val extraAnswers: List<ExtraAnswer>,
    val isExpectingInvite: Boolean = true
)
