/*
 * Describes one payment for a booking. Each secondary constructor fills a different subset of
 * fields and leaves the rest null: amount and currency alone, full card details, or a previous
 * payment id to reuse. The method defaults to WEBVIEW for the amount-only form and to
 * CREDIT_CARD_3DS_PAYLANE for the other two. Gson writes each method as its annotated string.
 */
package com.alreza.data.booking.payment

import com.google.gson.annotations.SerializedName

data class PaymentData(
    val amountToPay: Double?,
    val cardNumber: String?,
    val currency: String?,
    val cvvCode: String?,
    val expirationMonth: String?,
    val expirationYear: String?,
    val name: String?,
    val previousPaymentId: String?,
    val method: PaymentMethod
) {
    constructor(amountToPay: Double, currency: String, method: PaymentMethod = PaymentMethod.WEBVIEW) : this(
        amountToPay = amountToPay,
        cardNumber = null,
        currency = currency,
        cvvCode = null,
        expirationMonth = null,
        expirationYear = null,
        name = null,
        previousPaymentId = null,
        method = method
    )
    /**
     * Card number, cvv and holder name are copied straight from the card, while month and year
     * come from its getMonth and getYear helpers.
     */
    constructor(creditCard: CreditCard, amountToPay: Double, currency: String, method: PaymentMethod = PaymentMethod.CREDIT_CARD_3DS_PAYLANE): this(
        amountToPay = amountToPay,
        cardNumber = creditCard.number,
        currency = currency,
        cvvCode = creditCard.cvv,
        expirationMonth = creditCard.getMonth(),
        expirationYear = creditCard.getYear(),
        name = creditCard.fullName,
        previousPaymentId = null,
        method = method
    )
    /**
     * Differs from the amount-only constructor only by the extra String argument, so a call with
     * three positional arguments whose third is a String resolves here.
     */
    constructor(amountToPay: Double, currency: String, previousPaymentId: String, method: PaymentMethod = PaymentMethod.CREDIT_CARD_3DS_PAYLANE): this(
        amountToPay = amountToPay,
        cardNumber = null,
        currency = currency,
        cvvCode = null,
        expirationMonth = null,
        expirationYear = null,
        name = null,
        previousPaymentId = previousPaymentId,
        method = method
    )

    enum class PaymentMethod(val value: String) {
        @SerializedName("webview") WEBVIEW("webview"),
        @SerializedName("creditCard3ds-paylane") CREDIT_CARD_3DS_PAYLANE("creditCard3ds-paylane");

        companion object {
            /**
             * Compares exactly and case-sensitively and returns null when nothing matches, so
             * "webview" gives WEBVIEW but "WebView" gives null.
             */
            fun from(findValue: String): PaymentMethod? = values().firstOrNull { it.value == findValue }
        }
    }
}
