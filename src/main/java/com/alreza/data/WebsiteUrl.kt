package com.alreza.data

import java.io.Serializable

/**
 * Callers treat a null url as no link and hide the view.
 */
data class WebsiteUrl(
    val url: String?
) : Serializable
