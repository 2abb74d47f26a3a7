/*
 * Fills a RecyclerView with a header row of three pickers and a top banner, followed by one row
 * per booking, all drawn by one view holder type whose sections are shown or hidden by position.
 * Row 0 is the header, and row n shows bookings[n - 1]. The last booking row also shows a city
 * picker, padded so the activity's navigation does not cover it. Clicks go to the constructor
 * callbacks. replaceAllData loads bookings, picker labels and banner, and setLocation sorts by
 * distance; either can come first, since each sorts whenever a location is known.
 */
package com.alreza.ui.dashboard.allbookings.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.Banner
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingDigest
import com.alreza.databinding.SingleBookingWithPickerViewCompleteBinding
import com.alreza.ui.common.PickerType
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookings.BookingsSetup
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.setOnClickListenerDebounced

class BookingWithPickerAdapter(
    private var bookings: List<BookingDigest>,
    private val callback: (BookingDigest) -> Unit,
    private val pickerCallback: (PickerType) -> Unit,
    private val cityPickerCallback: () -> Unit,
    private val deepLinkHandlerCallback: (String) -> Unit,
    private val cityName: String,
    private val dashboardActivity: DashboardActivity? = null
) : RecyclerView.Adapter<BookingWithPickerViewHolder>() {

    /**
     * Stays null until setLocation is called; while null, rows show no distance and the list keeps
     * its given order.
     */
    private var location: FinebiteLocation? = null
    private var topBanner: Banner? = null
    /**
     * The picker labels stay empty until replaceAllData fills them.
     */
    private var dayPicker: String = ""
    private var partOfDayPicker: String = ""
    private var offerTypePicker: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingWithPickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SingleBookingWithPickerViewCompleteBinding.inflate(inflater, parent, false)
        return BookingWithPickerViewHolder(binding)
    }

    /**
     * With no bookings this returns 1, so only the header shows and no row gets the city picker.
     */
    override fun getItemCount(): Int {
        // Add 1 for the picker view at the top
        return bookings.size + 1
    }

    override fun onBindViewHolder(holder: BookingWithPickerViewHolder, pos: Int) {
        // Index 0 is the picker view at the top
        if (pos == 0) {
            // Configure picker view
            val pickerDialog = holder.binding.pickerDialog

            pickerDialog.leftPickerText.setOnClickListenerDebounced {
                pickerCallback(PickerType.Date.Day())
            }
            pickerDialog.middlePickerText.setOnClickListenerDebounced {
                // The middle picker opens the offer type, which matches index 1 of the pickers
                // list in replaceAllData.
                pickerCallback(PickerType.Offer.Type())
            }
            pickerDialog.rightPickerText.setOnClickListenerDebounced {
                pickerCallback(PickerType.Date.PartOfDay())
            }

            holder.binding.bookingTopBanner.root.setOnClickListenerDebounced {
                // The banner is read when the click happens, so it uses the latest replaceAllData
                // result; with no banner an empty string is passed.
                deepLinkHandlerCallback(topBanner?.url.orEmpty())
            }

            // Set the picker texts
            holder.setDayPicker(dayPicker)
            holder.setPartOfDayPicker(partOfDayPicker)
            holder.setOfferTypePicker(offerTypePicker)
            holder.setTopBanner(topBanner)

            // Show the picker view, hide the rest
            holder.showPickerViewOnly()

            return
        }

        // Subtract 1 for list access
        val bookingPosition = pos - 1

        // For example, position 3 shows bookings[2].
        val booking = bookings[bookingPosition]
        holder.setPhoto(booking.photo)
        holder.setName(booking.name)
        holder.setTimeSummary(booking.timeSummary)
        holder.setTags(booking.tags)
        // The distance is null when no location has been set.
        holder.setSummaryText(booking.type, booking.guestSummary, getDistanceKm(booking.location))
        holder.adjustPhotoTintToBookingStatus(booking.getBookingStatus())
        holder.binding.singleBookingView.singleBookingClickableArea.setOnClickListenerDebounced { callback(booking) }

        // Show the booking view, hide the picker
        holder.showBookingViewAndHideIrrelevantViews()

        // Last booking, show the city picker
        if (bookingPosition == itemCount - 2) {
            // itemCount - 2 equals bookings.size - 1; with 5 bookings, itemCount is 6 and position
            // 5 (bookingPosition 4) gets the picker.
            holder.showCityPicker()
            holder.setCityName(cityName)
            holder.binding.bottomCityPicker.bookingsCityPicker.setOnClickListenerDebounced {
                cityPickerCallback()
            }

            // Ensure that navigation doesn't overlap any of the content
            dashboardActivity?.let { activity ->
                val navigationBottomPadding = activity.getNavigationBottomPadding()

                // Only the bottom padding is replaced; without an activity the layout's own
                // padding is left.
                holder.binding.bottomCityPicker.root.setPadding(
                    holder.binding.bottomCityPicker.root.paddingLeft,
                    holder.binding.bottomCityPicker.root.paddingTop,
                    holder.binding.bottomCityPicker.root.paddingRight,
                    navigationBottomPadding
                )
            }

            // Returning here skips hideCityPicker, which every other booking row reaches.
            return
        }
        // Otherwise, hide the city picker
        holder.hideCityPicker()
    }

    fun setLocation(location: FinebiteLocation) {
        this.location = location
        // Sorts nearest first and redraws everything, because every row's position and distance
        // text may change.
        bookings = bookings.sortedBy { it.location.getDistanceInKilometers(location) }
        notifyDataSetChanged()
    }

    private fun getDistanceKm(restaurantLocation: FinebiteLocation): String? {
        // Yields null while no location is known, so no distance text is built.
        val distanceInKilometers = location?.let { restaurantLocation.getDistanceInKilometers(it) }
        return distanceInKilometers?.let { LocationUtils.getDistanceWithKmUnit(it) }
    }

    fun replaceAllData(setup: BookingsSetup) {
        bookings = if (location != null) {
            // The property is a var, so Kotlin cannot smart-cast it after the null check, hence
            // the !!.
            setup.list.sortedBy { it.location.getDistanceInKilometers(location!!) }
        } else {
            setup.list
        }
        // The order is fixed: 0 is day, 1 is offer type and 2 is part of day. Fewer than three
        // entries throws here.
        dayPicker = setup.pickers[0]
        offerTypePicker = setup.pickers[1]
        partOfDayPicker = setup.pickers[2]
        topBanner = setup.topBanner

        // Redraws all rows, since both the header labels and the booking list may have changed.
        notifyDataSetChanged()
    }
}
