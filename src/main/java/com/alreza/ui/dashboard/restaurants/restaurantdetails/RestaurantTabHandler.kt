/*
 * Builds a row of tabs, one per group of booking dates, with a list of reservation rows below for
 * whichever tab is selected. setDates clears both containers, inflates and wires a tab for each
 * group, then clicks the first tab. A tab click replaces the rows and the description text, then
 * highlights that tab. Each row opens the booking details screen, and rows whose status is not
 * AVAILABLE are drawn in the booked color.
 */
package com.alreza.ui.dashboard.restaurants.restaurantdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alreza.R
import com.alreza.data.booking.BookingDateDetails
import com.alreza.data.booking.BookingDatesDetails
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.data.booking.BookingStatus
import com.alreza.databinding.SingleReservationViewBinding
import com.alreza.databinding.SingleTabViewBinding
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks

import java.util.concurrent.TimeUnit

class RestaurantTabHandler(
    val context: Context,
    private val tabContainer: LinearLayout,
    val bookingContainer: LinearLayout,
    val description: TextView,
    private val reverseTabColors: Boolean = false
) {
    /**
     * Each date group paired with its inflated tab view. It is replaced on every setDates call,
     * and setTabAsSelected reads it to reset every tab.
     */
    private var tabs = listOf<Pair<BookingDatesDetails, View>>()
    private val layoutInflater = LayoutInflater.from(context)

    fun setDates(dates: List<BookingDatesDetails>, city: Long){
        tabContainer.removeAllViews()
        bookingContainer.removeAllViews()

        tabs = dates.map { Pair(it, getTabView()) }
        tabs.onEach { (bookingDates, tab) -> setupTab(bookingDates, tab, city) }
        // Runs the first tab's click handler so its rows show at once. With an empty list nothing
        // is selected and both containers stay empty.
        tabs.firstOrNull()?.second?.callOnClick()
    }

    private fun setupTab(
        bookingDates: BookingDatesDetails,
        tab: View,
        cityId: Long
    ) {
        val tabBinding = SingleTabViewBinding.bind(tab)
        setTabAsUnselected(tabBinding)
        tab.addRippleEffect()
        tabBinding.singleTabBottomDivider.setGone()
        tabBinding.singleTabTextView.text = bookingDates.type
        // The reversed palette puts tabs on black, which is why setTabAsSelected switches the
        // selected text and divider to white.
        if (reverseTabColors) tabBinding.singleTabContainer.setBackgroundColor(Color.BLACK)
        // throttleFirst lets the first click through and drops any more within 750 ms, so a double
        // tap rebuilds the list only once.
        tab.clicks().throttleFirst(750L, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe {
            try {
                // Clearing first keeps the previous tab's rows from staying under the new ones.
                bookingContainer.removeAllViews()
                description.text = bookingDates.description
                setBookings(bookingDates.dates, cityId)
                // Highlighting comes after the rows are built, so if building throws, the tab
                // stays unselected and only the error is logged.
                setTabAsSelected(tabBinding)
            } catch (ex: Exception) {
                tab.logger.error("Click error. $ex")
            }
        }
        tabContainer.addView(tab)
    }

    /**
     * Only appends rows and never clears bookingContainer, so callers clear it first.
     */
    internal fun setBookings(dates: List<BookingDateDetails>, cityId: Long) {

        dates.onEach {bookingDetails ->
            val bookingView = getBookingView()
            val reservationBinding = SingleReservationViewBinding.bind(bookingView)
            reservationBinding.reservationTagContainer.root.apply { bookingDetails.tag.setupTagView(this) }
            reservationBinding.reservationDateText.text = bookingDetails.dateShort
            reservationBinding.reservationTimeText.text = bookingDetails.timeShort
            bookingContainer.addView(bookingView)
            bookingView.clicks().throttleFirst(750L, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe {
                try {
                    // The intent carries the row's offer id and date string plus the city id under
                    // the "booking setup extra" key.
                    context.startActivity(
                        Intent(
                            context,
                            BookingDetailsActivity::class.java
                        ).putExtra(
                            "booking setup extra",
                            BookingExtendedSetup(bookingDetails.offerId, bookingDetails.dateString, cityId)
                        )
                    )
                } catch (ex: Exception) {
                    bookingView.logger.error("Click error. $ex")
                }
            }

            // Any status other than AVAILABLE, not just one booked state, gets the booked
            // coloring.
            if(bookingDetails.getBookingStatus() != BookingStatus.AVAILABLE) {
                setReservationAsPicked(reservationBinding)
            }
        }
    }

    /**
     * With attachToRoot false, the inflated row is returned with the container's layout params and
     * is added explicitly later.
     */
    private fun getBookingView() = layoutInflater.inflate(R.layout.single_reservation_view,  bookingContainer, false)

    private fun getTabView() = layoutInflater.inflate(R.layout.single_tab_view, tabContainer, false)

    /**
     * Resets every tab in tabs to gray with no divider, then styles only this one: black text
     * normally, or white text and a white divider when colors are reversed.
     */
    internal fun setTabAsSelected(singleTabBinding: SingleTabViewBinding) {
        tabs.forEach {
            setTabAsUnselected(SingleTabViewBinding.bind(it.second))
        }

        singleTabBinding.singleTabTextView.setTextColor(context.getColor(R.color.black))
        if (reverseTabColors) {
            singleTabBinding.singleTabTextView.setTextColor(context.getColor(R.color.white))
            singleTabBinding.singleTabBottomDivider.setBackgroundColor(context.getColor(R.color.white))
        }
        singleTabBinding.singleTabBottomDivider.setVisible()
    }

    private fun setTabAsUnselected(singleTabBinding: SingleTabViewBinding) {
        singleTabBinding.singleTabTextView.setTextColor(context.getColor(R.color.gray))
        singleTabBinding.singleTabBottomDivider.setGone()
    }

    private fun setReservationAsPicked(singleReservationBinding: SingleReservationViewBinding) {
        val color = context.getColor(R.color.booking_booked_text_color)
        singleReservationBinding.reservationCalendarIcon.setColorFilter(color)
        singleReservationBinding.reservationDateText.setTextColor(color)
        singleReservationBinding.reservationTimeText.setTextColor(color)
    }
}
