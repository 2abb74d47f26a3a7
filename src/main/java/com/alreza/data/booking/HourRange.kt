package com.alreza.data.booking

/**
 * Represents a time range within a day.
 *
 * @property min The starting time of the range.
 * @property maxExcl The exclusive ending time of the range.
 * @property label Displayable name of the hour range.
 */
data class HourRange(
    val min: String,
    val maxExcl: String,
    val label: String,
)
