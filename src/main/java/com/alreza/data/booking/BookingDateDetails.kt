/*
 * Describes one date of an offer, with short date and time text, a status and a tag.
 */
package com.alreza.data.booking

import com.alreza.data.Tag
import java.io.Serializable

data class BookingDateDetails(val dateString: String, val offerId: Long,
                              val dateShort: String, val timeShort: String,
                              val status: String, val tag: Tag) : Serializable {
    fun getBookingStatus() : BookingStatus {
        // Text already all in uppercase is used as is, otherwise it is uppercased with the default
        // locale, and valueOf throws if no BookingStatus matches.
        val bookingStatus = if (status.all(Char::isUpperCase))
                                status else
                                status.uppercase()

        return BookingStatus.valueOf(bookingStatus)
    }
}
