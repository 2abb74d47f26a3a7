/*
 * Keeps the session and the Intercom support client in step. onSignIn copies the account fields
 * first so setupIntercomUser reads the new e-mail and name, and marks the user logged in last;
 * onSignOut clears stored preferences, then logs out of Intercom.
 */
package com.alreza.session

import com.alreza.data.UserDetails

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

fun Session.onSignIn(user: UserDetails) {
    updateUserDetails(user)
    setupIntercomUser()
    userLogged = true
}

fun Session.onSignOut() {
    clearUserSession()
    logoutIntercomUser()
}

/**
 * City, language, device token and the other non-account fields are left untouched.
 */
fun Session.updateUserDetails(user: UserDetails) {
    userToken = user.authenticationToken
    userFirstName = user.firstName
    userLastName = user.lastName
    userEmail = user.email
    userPhone = user.phone
    userPicture = user.picture
    userUnreadNotificationCount = user.unreadNotificationCount
    hasAnyBookings = user.hasAnyBookings
    userBanner = user.banner
    announcement = user.announcement
    isPhoneVerified = user.isPhoneVerified
    verificationExplanation = user.verificationExplanation
}

private fun Session.clearUserSession() {
    clearSharedPreferences()
}

/**
 * The name is both parts joined by a space and trimmed, so first name "X" with a null last name
 * gives "X " and then "X"; a null phone is sent as an empty string.
 */
fun Session.setupIntercomUser() {
    // Without an e-mail no Intercom user is registered
    val registration = Registration.create()
        .withEmail(userEmail?.takeIf { it.isNotEmpty() } ?: return)
        .withUserAttributes(
            UserAttributes.Builder()
                .withName("${userFirstName.orEmpty()} ${userLastName.orEmpty()}".trim())
                .withPhone(userPhone ?: "")
                .build()
        )
    Intercom.client().registerIdentifiedUser(registration)
}

/**
 * Not a Session extension, so it can run without a session instance.
 */
fun logoutIntercomUser() {
    Intercom.client().logout()
}
