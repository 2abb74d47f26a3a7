/*
 * Serializable banner content: header, text, an optional link URL and a background color string.
 */
package com.alreza.data

import java.io.Serializable

data class Banner(
    val header: String,
    val text: String,
    val url: String?,
    val backgroundColor: String
) : Serializable
