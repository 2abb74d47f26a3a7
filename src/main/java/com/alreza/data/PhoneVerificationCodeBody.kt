package com.alreza.data

/**
 * Body of PUT /me/phone-verification: the code from the SMS.
 */
data class PhoneVerificationCodeBody(
    val code: String
)
