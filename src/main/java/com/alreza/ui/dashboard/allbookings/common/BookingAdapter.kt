/*
 * Feeds booking digests into a RecyclerView, binding each one to a BookingViewHolder and passing
 * taps to the callback. Until setLocation stores a location, rows keep the order they were given
 * and show no distance. After that, the list is sorted nearest first and each summary line
 * includes the distance. replaceAllData keeps this distance sort for new data. The first row gets
 * extra top spacing, and the last row gets bottom padding from the dashboard activity when one is
 * supplied.
 */
package com.alreza.ui.dashboard.allbookings.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingDigest
import com.alreza.databinding.SingleBookingViewCompleteBinding
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class BookingAdapter(
    private var bookings: List<BookingDigest>,
    val callback: ((BookingDigest) -> Unit),
    private val dashboardActivity: DashboardActivity? = null
) : RecyclerView.Adapter<BookingViewHolder>() {

    /**
     * Stays null until setLocation is called, and it is never cleared afterwards.
     */
    private var location: FinebiteLocation? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder =
        BookingViewHolder(
            SingleBookingViewCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount() = bookings.size

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val booking = bookings[position]

        // Only the first row shows the gray and empty top spaces. The else branch hides them
        // again, because a recycled holder may still show them from an earlier first-row bind.
        if (position == 0) {
            holder.showOnTopGraySpace()
            holder.showOnTopEmptySpace()
        } else {
            holder.hideOnTopEmptySpace()
            holder.hideOnTopGraySpace()
        }

        // The last row gets the activity's navigation bottom padding. Other rows are reset to 0,
        // so a holder reused from the last row loses that padding. With no activity, the last row
        // keeps whatever bottom padding its view already had.
        if (position == (bookings.size - 1)) {
            dashboardActivity?.apply {
                val bottomPadding = getNavigationBottomPadding()
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    bottomPadding
                )
            }
        } else {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                holder.itemView.paddingTop,
                holder.itemView.paddingRight,
                0
            )
        }

        with(holder) {
            setPhoto(booking.photo)
            setName(booking.name)
            setTimeSummary(booking.timeSummary)
            setTags(booking.tags)
            setSummaryText(booking.type, booking.guestSummary, getDistanceKm(booking.location))
            adjustPhotoTintToBookingStatus(booking.getBookingStatus())
        }

        val clickableArea = holder.binding.singleBookingView.singleBookingClickableArea
        // throttleFirst lets the first click through and drops further clicks for 750 ms. An
        // exception thrown by the callback is logged instead of reaching the stream.
        RxView.clicks(clickableArea)
            .map(VoidToUnit)
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe({
                try {
                    callback(booking)
                } catch (e: Exception) {
                    getLogger(clickableArea).error("Click error. $e")
                }
            })
    }

    fun setLocation(location: FinebiteLocation) {
        this.location = location
        // Sorts ascending by distance to the new location, so the nearest booking comes first.
        // Every row is then rebound so it shows its distance.
        bookings = bookings.sortedBy { it.location.getDistanceInKilometers(location) }
        notifyDataSetChanged()
    }

    /**
     * Returns null while no location is stored, which makes setSummaryText leave the distance out.
     */
    private fun getDistanceKm(restaurantLocation: FinebiteLocation) =
        location?.let { LocationUtils.getDistanceWithKmUnit(restaurantLocation.getDistanceInKilometers(it)) }

    fun replaceAllData(data: List<BookingDigest>) {
        // With a stored location the new data is sorted nearest first. Otherwise the outer let
        // receives null, and the data is used in its given order.
        location?.let { data.sortedBy { booking -> booking.location.getDistanceInKilometers(it) } }.let {
            bookings = it ?: data
        }
        notifyDataSetChanged()
    }
}
