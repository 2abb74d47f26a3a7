package com.alreza.data.booking

import java.io.Serializable

/**
 * Represents a booking in the user's booking history list.
 *
 * @property date The booking date.
 * @property dateFormatted The date of the booking formatted for display.
 * @property logo URL of the booking organization's logo.
 * @property name Name of the booking organization.
 * @property price Price of the booking.
 * @property type Name of the booking type.
 */
data class HistoryItem(
    val date: String?,
    val dateFormatted: String?,
    val logo: String?,
    val name: String?,
    val price: String?,
    val type: String?,
    val _dbId: Long = 0,
) : Serializable
