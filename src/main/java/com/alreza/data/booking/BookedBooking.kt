/*
 * Holds a booking's id, people count and optional cancellation texts and cancel dialog.
 */
package com.alreza.data.booking

import com.alreza.data.CustomDialog
import java.io.Serializable

data class BookedBooking(
    val bookingId: String,
    val peopleCount: Short,
    val cancelButtonSubtext: String?,
    val cancelInfo: String?,
    val cancelDialog: CustomDialog? = null
) : Serializable
