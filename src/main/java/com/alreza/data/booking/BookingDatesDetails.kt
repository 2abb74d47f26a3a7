/*
 * Groups the per-date details under one booking type and its description.
 */
package com.alreza.data.booking

import java.io.Serializable

data class BookingDatesDetails(val type: String,
                               val description: String,
                               val dates: List<BookingDateDetails>) : Serializable
