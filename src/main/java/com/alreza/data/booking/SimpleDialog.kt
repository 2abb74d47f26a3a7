package com.alreza.data.booking

import java.io.Serializable

/**
 * Represents a simple dialog with a [header], a [text] block and an optional [url].
 */
data class SimpleDialog(
    val header: String,
    val text: String,
    val url: String?,
) : Serializable
