package com.alreza.data.booking

import com.alreza.data.CustomDialog
import java.io.Serializable

/**
 * Represents a payment that is pending or awaiting completion.
 *
 * @property paymentId The payment ID of the pending payment.
 * @property abortDialog Optional [CustomDialog] to be shown if the payment is aborted or interrupted.
 */
data class PendingPayment(
    val paymentId: String,
    val abortDialog: CustomDialog? = null,
) : Serializable
