/*
 * Contract for the host of the booking flow. Besides navigation, it exposes PublishSubjects that
 * push events: which fragment to show, errors, progress and exit-button visibility, discarded
 * bookings, aborted payments and successful payments. PublishSubjects keep no last value, so an
 * observer sees only the events emitted after it subscribes.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.data.DialogContent
import com.alreza.data.booking.BookedBooking
import com.alreza.net.BusinessLogicError
import com.alreza.utils.SimpleOptional

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

interface BookingFlowContainer : BookingFlow {
    fun clearCardDataFromMemory()

    fun onExitPressed()

    val setFragment: PublishSubject<BookingFlowFragments>
    val showErrAndFinish: PublishSubject<BusinessLogicError>
    val exitButtonVisibility: PublishSubject<Int>
    val discardBooking: PublishSubject<Unit>

    val progressbarVisibility : PublishSubject<Int>
    val toolbarTitle : String

    val bookingPrice : BigDecimal
    val bookingToEdit : BookedBooking?
    val bookingCurrency: String
    val paymentAborted: PublishSubject<SimpleOptional<DialogContent>>

    val apiErrors: PublishSubject<Int>
    val serverApiErrors: PublishSubject<BusinessLogicError>

    val successfulPayment : PublishSubject<SuccessfulPaymentData>
}
