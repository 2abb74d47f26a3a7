/*
 * Shows booking digests as horizontal cards, filling each view holder from one digest and
 * forwarding card clicks to the callback. Taken bookings are darkened, and all other bookings have
 * any tint removed. The optional user location, supplied through setLocation, adds a distance to
 * each card's summary. Both setLocation and replaceAllData rebind every item.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingStatus
import com.alreza.databinding.SingleBookingCardHorizontalBinding
import com.alreza.ui.dashboard.allbookings.common.HorizontalBookingViewHolder
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class HorizontalBookingAdapter(private var bookings: List<BookingDigest>,
                               internal val callback: (BookingDigest) -> Unit) :
        RecyclerView.Adapter<HorizontalBookingViewHolder>() {

    /**
     * Null until setLocation is called; while it is null, the cards show no distance.
     */
    private var location: FinebiteLocation? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalBookingViewHolder {
        val binding = SingleBookingCardHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return HorizontalBookingViewHolder(binding)
    }

    override fun getItemCount() = bookings.size

    override fun onBindViewHolder(holder: HorizontalBookingViewHolder, position: Int) {
        val item = bookings[position]

        holder.setPhoto(item.photo)
        holder.setName(item.name)
        holder.setTimeSummary(item.timeSummary)
        holder.setTags(item.tags)
        // The distance argument is null when no user location is known.
        holder.setSummaryText(item.type, item.guestSummary, getDistanceKm(item.location))
        if (item.getBookingStatus() == BookingStatus.TAKEN) {
            holder.darkenImage()
            holder.darkenTexts()
        } else {
            holder.removeTintFromImage()
            holder.removeTintFromTexts()
        }

        val view = holder.binding.root
        // A click subscription on the card root is created on every bind. throttleFirst passes
        // only the first click in each 750 ms window, so a double tap calls the callback once.
        // Exceptions from the callback are logged, which keeps them from reaching the subscriber's
        // error path.
        RxView.clicks(view)
                .map(VoidToUnit)
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe({
                    try {
                        callback(item)
                    } catch (ex: Exception) {
                        view.getLogger().error("Click error. $ex")
                    } })

    }

    /**
     * Keeps the given list by reference and redraws every item.
     */
    fun replaceAllData(data: List<BookingDigest>) {
        bookings = data
        notifyDataSetChanged()
    }

    fun setLocation(location: FinebiteLocation) {
        this.location = location
        notifyDataSetChanged()
    }

    /**
     * Returns the distance from the user location to the restaurant in kilometres, formatted with
     * its unit by LocationUtils, or null while no location is set.
     */
    private fun getDistanceKm(restaurantLocation: FinebiteLocation): String? {
        return location?.let { restaurantLocation.getDistanceInKilometers(it) }
                ?.let { LocationUtils.getDistanceWithKmUnit(it) }
    }
}
