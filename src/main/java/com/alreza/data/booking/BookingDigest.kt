/*
 * Summarizes one booking for display, covering its name, city, tags, date, hour, guest and time
 * summaries, photo and location, plus a status text that getBookingStatus maps to a BookingStatus.
 */
package com.alreza.data.booking

import com.alreza.data.FinebiteLocation
import com.alreza.data.Tag
import java.io.Serializable
import java.util.Locale

data class BookingDigest(val id: Long,
                         val status: String,
                         val name: String,
                         val city: Long,
                         val tags: List<Tag>,
                         val type: String,
                         val dateString: String,
                         val hour: String,
                         val guestSummary: String,
                         val photo: String,
                         val location: FinebiteLocation,
                         val timeSummary: String) : Serializable {
    fun getBookingStatus() : BookingStatus {
        val bookingStatus = if (status.all(Char::isUpperCase))
                // Locale.ROOT keeps the uppercasing the same on every device locale, and an
                // unmatched name makes valueOf throw IllegalArgumentException.
                status else
                status.uppercase(Locale.ROOT)
        return BookingStatus.valueOf(bookingStatus)
    }
}
