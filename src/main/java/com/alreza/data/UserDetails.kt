/*
 * Holds a user's identity, tokens, contact data, optional flags and counts, plus an optional
 * announcement and banner, and customToken may be left out at construction.
 */
package com.alreza.data

import java.io.Serializable

data class UserDetails(
    val id: String,
    val authenticationToken: String,
    val customToken: String = "",
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?,
    val picture: String?,
    val areTermsAccepted: Boolean?,
    val hasAnyBookings: Boolean?,
    val unreadNotificationCount: Int?,
    val announcement: Announcement?,
    val banner: Banner?,
    val verificationExplanation: String?,
    val isPhoneVerified: Boolean?
) {

    /**
     * Being Serializable lets an Announcement be stored or passed whole through Java
     * serialization.
     */
    data class Announcement(
        val id: String,
        val webviewUrl: String?,
        val buttonText: String?,
        val buttonUrl: String?
    ) : Serializable
}
