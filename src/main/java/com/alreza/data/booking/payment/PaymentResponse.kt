/*
 * Carries a payment result: the booking id and digest, confirmation screen content, and optional
 * redirect transaction data. The JSON key "offer" fills booking.
 */
package com.alreza.data.booking.payment

import com.alreza.data.CustomDialog
import com.alreza.data.Displayable
import com.alreza.data.booking.BookingDigest
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentResponse(
    val bookingId: String,
    val transactionData: TransactionData? = null,
    @SerializedName("offer") val booking: BookingDigest,
    val confirmationScreen: ConfirmationScreen,
    override val displayHeader: String = "",
    override val displayMessage: String = ""
) : Displayable, Serializable {
    /**
     * Each instance of an inner class holds a reference to its enclosing PaymentResponse. The
     * JvmName exposes the underscore property to Java as get3dsWebviewTitle.
     */
    inner class TransactionData(
        val paymentId: String,
        val redirectUrl: String,
        @get:JvmName("get3dsWebviewTitle") val _3dsWebviewTitle: String?,
        val exitConfirmationDialog: CustomDialog?
    ): Serializable

    inner class ConfirmationScreen(val buttonText: String, val header: String, val text: String, val inviteUrl: String?):
        Serializable
}
