package com.alreza.data

/**
 * Body of POST /codes: the promo code as the user typed it.
 */
data class CodeRequest(
    val code: String
)
