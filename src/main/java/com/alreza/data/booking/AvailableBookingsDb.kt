/*
 * Stores available bookings along with their city id; toAvailableBookings reverses
 * toAvailableBookingsDb by dropping cityId.
 */
package com.alreza.data.booking

import com.alreza.data.Banner
import java.io.Serializable

data class AvailableBookingsDb constructor(
    val dateString: String,
    val dateLabel: String,
    val bookings: List<BookingDigest>,
    val hourRangeList: List<HourRange>,
    val dateList: List<BookingDate>,
    val cityId: Long,
    val topBanner: Banner?
) : Serializable {
    /**
     * The lists and banner are passed on as the same references, so both objects share them.
     */
    fun toAvailableBookings() = AvailableBookings(
        dateString = dateString,
        dateLabel = dateLabel,
        bookings = bookings,
        hourRangeList = hourRangeList,
        dateList = dateList,
        topBanner = topBanner
    )
}
