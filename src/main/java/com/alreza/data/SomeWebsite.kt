/*
 * Serializable pair of a display label and its URL.
 */
package com.alreza.data

import java.io.Serializable

data class SomeWebsite(
    val label: String,
    val url: String
) : Serializable
