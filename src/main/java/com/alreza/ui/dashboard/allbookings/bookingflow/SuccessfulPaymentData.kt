/*
 * Serializable data class holding the analytics event parameters and the PaymentResponse,
 * published through BookingFlowContainer.successfulPayment.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.analytics.AppEvent
import com.alreza.data.booking.payment.PaymentResponse

import java.io.Serializable

data class SuccessfulPaymentData(
    val eventParams: Map<AppEvent.EventParam, Serializable>,
    val paymentResponse: PaymentResponse
) : Serializable
