/*
 * Contract for the payment step. It has two requestPayment overloads, one taking a CreditCard and
 * one taking nothing. It exposes the card fields and display strings, and clearCardDataFromMemory
 * removes card data.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.data.booking.payment.CreditCard
import com.alreza.data.booking.payment.LocalCreditCardData

interface BookingFlowPayment : BookingFlow {
    fun clearCardDataFromMemory()

    fun requestPayment(currentCreditCard: CreditCard)
    fun hasSavedCardData() : Boolean
    fun requestPayment()

    val creditCardCVV : String
    val creditCardNumber : String

    val fieldData : LocalCreditCardData
    val bookingButtonSubtext : String
    val bookingCostWithCurrency: String
    val userFullName: String

    val creditCardDate : String
}
