/*
 * Holds the header and body text of a welcome banner.
 */
package com.alreza.data

data class WelcomeBanner(
    val meetFinebiteHeader: String,
    val meetFinebiteText: String
)
