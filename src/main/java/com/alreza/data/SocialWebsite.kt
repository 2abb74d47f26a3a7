/*
 * Serializable URL with a secondary text that may be null.
 */
package com.alreza.data

import java.io.Serializable

data class SocialWebsite(
    val secondaryText: String?,
    val url: String
) : Serializable
