/*
 * Wraps a single phone number string as a request payload.
 */
package com.alreza.data

data class RequestPhoneVerificationBody(
    val phone: String
)
