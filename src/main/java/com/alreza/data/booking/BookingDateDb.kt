/*
 * Pairs a booking date with a city id; toBookingDate drops the id.
 */
package com.alreza.data.booking

data class BookingDateDb(
        val cityId: Long,
        val dateString: String,
        val label: String? = null) {

    fun toBookingDate() =
        BookingDate(dateString, label)
}
