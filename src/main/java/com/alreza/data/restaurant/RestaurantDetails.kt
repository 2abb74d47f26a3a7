/*
 * Holds a restaurant's full details as a Java Serializable value and can reduce itself to the
 * smaller RestaurantDigest.
 */
package com.alreza.data.restaurant

import com.alreza.data.FinebiteLocation
import com.alreza.data.Info
import com.alreza.data.booking.BookingDatesDetails
import com.alreza.data.booking.BookingDigest
import java.io.Serializable

data class RestaurantDetails
(
    val id: Long,
    val name: String,
    val logo: String?,
    val city: Long,
    val street: String,
    val tags: List<String>?,
    val dates: List<BookingDatesDetails>,
    val location: FinebiteLocation,
    val photos: List<String>,
    val description: String,
    val priceLevel: Short,
    val cityName: String,
    val info: Info?,
    val suggestions: List<BookingDigest>
): Serializable
{
    // Arguments are positional: priceLevel is passed before city to match RestaurantDigest's
    // constructor order. dates, photos, description, info and suggestions are dropped.
    fun toRestaurantDigest() = RestaurantDigest(
        id, name, logo, street, priceLevel, city, tags, location)
}
