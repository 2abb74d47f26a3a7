package com.alreza.data.booking

/**
 * Status of a bookable session.
 *
 * - [AVAILABLE]: The booking is available.
 * - [UNAVAILABLE]: The booking is unavailable.
 * - [TAKEN]: The booking is taken.
 * - [BOOKED]: The booking is booked.
 * - [PENDING]: The booking is pending.
 */
enum class BookingStatus {
    /**
     * Reordering these constants changes their ordinals and their natural compareTo ordering.
     */
    AVAILABLE,
    UNAVAILABLE,
    TAKEN,
    BOOKED,
    PENDING,
}
