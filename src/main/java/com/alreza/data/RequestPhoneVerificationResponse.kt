/*
 * Holds display texts for a verification-code screen and a countdown length given in seconds.
 */
package com.alreza.data

data class RequestPhoneVerificationResponse(
    val header: String,
    val description: String,
    val wrongNumberText: String,
    val codeLabel: String,
    val codePlaceholderText: String,
    val countdownTimeSeconds: Int,
    val resendTimerText: String,
    val resendLinkText: String,
    val buttonText: String
)
