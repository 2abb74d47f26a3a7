/*
 * Declares Dagger subcomponents that can inject the restaurant, booking list and booking flow
 * fragments. FragmentModule is installed in the application component next to the activity and
 * service injectors. Only the bookings fragment gets an extra module, which exposes a date payload
 * taken from the intent of its host activity.
 */
package com.alreza.di

import com.alreza.data.DeepLinkDatePayload
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingconfirmed.BookingConfirmedFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings.ConfirmBookingDetailsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails.ConfirmUserDetailsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmterms.ConfirmTermsFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.payment.BookingPaymentFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone.VerifyPhoneFragment
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeRestaurantsFragment(): RestaurantsFragment

    @ContributesAndroidInjector
    abstract fun contributeUserBookingsFragment(): UserBookingsFragment

    /**
     * This ExtrasReceiverModule is FragmentModule's own nested class, not the one of the same name
     * in ActivityModule.
     */
    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeBookingsFragment(): BookingsFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyPhoneNumberFragment(): VerifyPhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmTermsFragment(): ConfirmTermsFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmDetailsFragment(): ConfirmUserDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmSettingsFragment(): ConfirmBookingDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeBookingPaymentFragment(): BookingPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeBookingConfirmedFragment(): BookingConfirmedFragment

    @Module
    class ExtrasReceiverModule {

        /**
         * The result is null when the fragment has no host activity at injection time. It is also
         * null when the intent lacks the extra. BookingsFragment must therefore accept a null
         * payload.
         */
        @Provides
        fun getCustomBookingsDates(fragment: BookingsFragment): DeepLinkDatePayload? {
            return fragment.activity?.intent?.getParcelableExtra("deeplinkdatepayload")
        }
    }
}
