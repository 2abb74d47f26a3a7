/*
 * Response that pairs an id with a header and a message for display.
 */
package com.alreza.data

data class CodeResponse(
    val id: String,
    val displayHeader: String,
    val displayMessage: String
)
