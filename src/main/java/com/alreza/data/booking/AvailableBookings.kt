/*
 * Holds available bookings for a date with hour ranges, dates and an optional top banner, and
 * converts to AvailableBookingsDb for storage.
 */
package com.alreza.data.booking

import com.alreza.data.Banner
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableBookings(
    val dateString: String,
    val dateLabel: String,
    val hourRangeList: List<HourRange>,
    @SerializedName("offers")
    val bookings: List<BookingDigest>,
    val dateList: List<BookingDate>,
    val topBanner: Banner?
) : Serializable {
    /**
     * The city id is not part of this model, so the caller supplies it.
     */
    fun toAvailableBookingsDb(cityId: Long) = AvailableBookingsDb(
        dateString = dateString,
        dateLabel = dateLabel,
        bookings = bookings,
        hourRangeList = hourRangeList,
        dateList = dateList,
        cityId = cityId,
        topBanner = topBanner
    )
}
