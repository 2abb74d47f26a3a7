package com.alreza.data.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class representing a booking present in user's bookings list
 */
data class UserBooking(
    val bookingId: String,
    val peopleCount: Short,
    @SerializedName("offer") val booking: BookingDigest
) : Serializable
