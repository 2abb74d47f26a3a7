/*
 * Defines the user's session state: sign-in flag, account details, chosen city, payment card and
 * one-time flags, plus a way to wipe the stored values on sign-out.
 */
package com.alreza.session

import com.alreza.data.Banner
import com.alreza.data.InviteFriendsData
import com.alreza.data.UserDetails
import com.alreza.data.booking.payment.LocalCreditCardData

interface Session {

    /**
     * Set to true by onSignIn only after the account details and Intercom user are set up.
     */
    var userLogged: Boolean

    var language: String

    var deviceToken: String

    /**
     * These nullable account fields are filled from the server's UserDetails by updateUserDetails,
     * the token from authenticationToken.
     */
    var userToken: String?

    var userFirstName: String?

    var userLastName: String?

    var userEmail: String?

    var userPhone: String?

    var userPicture: String?

    var userUnreadNotificationCount: Int?

    var hasAnyBookings: Boolean?

    var userBanner: Banner?

    var announcement: UserDetails.Announcement?

    var authProvider: String

    var localCreditCardData: LocalCreditCardData

    var cityID: Long

    var cityName: String

    var hasChoosenCity: Boolean

    var currentLocation: String

    var isPhoneVerified: Boolean?

    var verificationExplanation: String?

    var referralData: InviteFriendsData?

    var dateOfLastlySoonestBookingsDateSaved: String?

    fun clearSharedPreferences()

    var hasSendNotificationDisabledEvent: Boolean

    var hasAskedForLocationPermission: Boolean
}
