/*
 * Stores saved card details used to prefill payment fields and builds masked card number and CVV
 * strings from dot constants.
 */
package com.alreza.data.booking.payment

import java.io.Serializable

/**
 * This class is used to auto fill payment fields
 */
data class LocalCreditCardData(
    val previousPaymentId: String = "",
    val creditCardFullName: String = "",
    val creditCardDate: String = "",
    val creditCardLastFourDigits: String = ""
) : Serializable {

    companion object PasswordSign{
        const val THREE_DOTS = "•••"
        const val TWELVE_DOTS =
            THREE_DOTS+THREE_DOTS+THREE_DOTS+THREE_DOTS
    }

    /**
     * False if any field is blank, so default-constructed data never fills fields.
     */
    fun canBeUsedToFillFields(): Boolean {
        return !(previousPaymentId.isBlank() ||
                creditCardFullName.isBlank() ||
                creditCardLastFourDigits.isBlank() ||
                creditCardDate.isBlank())
    }

    /**
     * Twelve dots plus the stored digits, e.g. "1234" gives "••••••••••••1234".
     */
    fun getPartiallyHiddenCardNumber() =
        TWELVE_DOTS + creditCardLastFourDigits

    /**
     * No CVV is held here, so a fixed three-dot mask is returned.
     */
    fun getHiddenCVV() = THREE_DOTS
}
