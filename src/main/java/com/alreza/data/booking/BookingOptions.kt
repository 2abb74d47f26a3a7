package com.alreza.data.booking

/**
 * Options for a specific booking.
 *
 * @property peopleCount The number of people in the booking.
 * @property extraAnswers Extra information provided for the booking session.
 */
data class BookingOptions(
    val peopleCount: Short,
    val extraAnswers: List<ExtraAnswer>?,
)
