/*
 * Names the booking flow's six steps and maps each step to its fragment.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import androidx.fragment.app.Fragment

import com.alreza.ui.dashboard.allbookings.bookingflow.bookingconfirmed.BookingConfirmedFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings.ConfirmBookingDetailsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails.ConfirmUserDetailsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmterms.ConfirmTermsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.payment.BookingPaymentFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone.VerifyPhoneFragment

enum class BookingFlowFragments {
    CONFIRM_DETAILS,
    VERIFY_PHONE,
    BOOKING_CUSTOMIZATION,
    CONFIRM_TERMS,
    PAYMENT,
    CONFIRMATION;

    /**
     * Builds a new fragment on every call, so two calls for the same step give two separate
     * instances. The when expression covers every constant, so adding a constant without a branch
     * will not compile.
     */
    fun getFragment() : Fragment = when (this) {
        CONFIRM_DETAILS -> ConfirmUserDetailsFragment()
        VERIFY_PHONE -> VerifyPhoneFragment()
        BOOKING_CUSTOMIZATION -> ConfirmBookingDetailsFragment()
        CONFIRM_TERMS -> ConfirmTermsFragment()
        PAYMENT -> BookingPaymentFragment()
        CONFIRMATION -> BookingConfirmedFragment()
    }
}
