/*
 * Keeps the user's session state as key-value pairs in the app's default shared preferences file,
 * behind the Session interface. Simple values map straight to typed preference getters and
 * setters, each with a fixed default for a missing key. Object values are turned into JSON with
 * the injected Gson on write and parsed again on every read. No value is cached in this class, so
 * each property access goes back to the preferences. Writes made through the edit block are
 * applied asynchronously, while clearSharedPreferences commits at once.
 */
package com.alreza.session

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.alreza.data.Banner
import com.alreza.data.InviteFriendsData
import com.alreza.data.UserDetails.Announcement
import com.alreza.data.booking.payment.LocalCreditCardData
import com.alreza.utils.ext.getLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import org.slf4j.Logger

class SharedPrefSession @Inject constructor(val context: Context, val gson: Gson) : Session {

    /**
     * Each property reads and writes under exactly one of these keys. Changing a key string leaves
     * values saved under the old key unreachable, so existing users would see the defaults.
     */
    companion object {
        const val USER_LOGGED_KEY = "finebite user_logged"
        const val USER_FIRST_NAME_KEY = "finebite user_first_name"
        const val USER_LAST_NAME_KEY = "finebite user_last_name"
        const val USER_TOKEN_KEY = "finebite user_token"
        const val USER_CITY_NAME = "finebite user_city_name"
        const val USER_CITY_ID = "finebite user_city_id"
        const val HAS_CHOOSEN_CITY = "finebite has_choosen_city"
        const val HAS_PHONE_VERIFIED = "finebite has_phone_verified"
        const val VERIFICATION_EXPLANATION = "finebite verification_explanation"
        const val USER_EMAIL = "finebite user_email"
        const val USER_PHONE = "finebite user_phone"
        const val DEVICE_TOKEN = "finebite device_token"
        const val LANGUAGE = "finebite language"
        const val AUTH_PROVIDER = "finebite auth_provider"
        const val USER_REFERRAL_DATA = "finebite user refferal data"
        const val LOCAL_CREDIT_DATA = "finebite local_credit_card_data"
        const val CURRENT_LOCATION_KEY = "finebite user_current_location"
        const val USER_PICTURE = "finebite PICTURE"
        const val USER_UNREADNOTIFICATIONCOUNT = "finebite UNREADNOTIFICATIONCOUNT"
        const val USER_BANNER = "finebite BANNER"
        const val HAS_ANY_BOOKINGS = "finebite has any bookings"
        const val HAS_SEND_NOTIFICATION_DISABLED_EVENT = "finebite has send notification disabled event"
        const val HAS_ASKED_FOR_LOCATION = "finebite has asked for location permission"
        const val DATE_OF_SOONEST_BOOKINGS = "finebite date of lastly saved soonest bookings date"
        const val ANNOUNCEMENT = "finebite announcement"
    }

    /**
     * This is the shared default file for the context's package. clearSharedPreferences empties
     * the whole file, not only the keys listed above.
     */
    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val log: Logger = getLogger(this)

    /**
     * An absent key reads as an empty string. orEmpty only turns the platform String? into the
     * non-null type this property declares.
     */
    override var currentLocation: String
        get() = sharedPref.getString(CURRENT_LOCATION_KEY, "").orEmpty()
        set(value) {
            // The core-ktx edit block runs without the commit flag, so it applies. Readers in this
            // process see the new value at once, and the disk write happens in the background.
            sharedPref.edit {
                putString(CURRENT_LOCATION_KEY, value)
            }
        }


    override var userLogged: Boolean
        get() = sharedPref.getBoolean(USER_LOGGED_KEY, false)
        set(value) {
            sharedPref.edit {
                putBoolean(USER_LOGGED_KEY, value)
            }
        }

    /**
     * Passing null to putString removes the key in SharedPreferences. The next read then returns
     * the "" default, not null, and this holds for every nullable string setter here.
     */
    override var userFirstName: String?
        get() = sharedPref.getString(USER_FIRST_NAME_KEY, "")
        set(value) {
            sharedPref.edit {
                putString(USER_FIRST_NAME_KEY, value)
            }
        }

    override var userLastName: String?
        get() = sharedPref.getString(USER_LAST_NAME_KEY, "")
        set(value) {
            sharedPref.edit {
                putString(USER_LAST_NAME_KEY, value)
            }
        }

    override var userEmail: String?
        get() = sharedPref.getString(USER_EMAIL, "")
        set(value) {
            sharedPref.edit {
                putString(USER_EMAIL, value)
            }
        }

    override var userToken: String?
        get() = sharedPref.getString(USER_TOKEN_KEY, "")
        set(value) {
            sharedPref.edit {
                putString(USER_TOKEN_KEY, value)
            }
        }

    override var cityName: String
        get() = sharedPref.getString(USER_CITY_NAME, "").orEmpty()
        set(value) {
            sharedPref.edit {
                putString(USER_CITY_NAME, value)
            }
        }

    /**
     * A missing key reads as city ID 1, not 0. A fresh install therefore already reports city 1,
     * and hasChoosenCity is the separate stored flag.
     */
    override var cityID: Long
        get() = sharedPref.getLong(USER_CITY_ID, 1)
        set(value) {
            sharedPref.edit {
                putLong(USER_CITY_ID, value)
            }
        }

    override var hasChoosenCity: Boolean
        get() = sharedPref.getBoolean(HAS_CHOOSEN_CITY, false)
        set(value) {
            sharedPref.edit {
                putBoolean(HAS_CHOOSEN_CITY, value)
            }
        }

    /**
     * The type is nullable, but the getter never returns null: a missing key reads as false. The
     * setter stores null as false, so null and false cannot be told apart later.
     */
    override var isPhoneVerified: Boolean?
        get() = sharedPref.getBoolean(HAS_PHONE_VERIFIED, false)
        set(value) {
            sharedPref.edit {
                putBoolean(HAS_PHONE_VERIFIED, value ?: false)
            }
        }

    override var verificationExplanation: String?
        get() = sharedPref.getString(VERIFICATION_EXPLANATION, "")
        set(value) {
            sharedPref.edit {
                putString(VERIFICATION_EXPLANATION, value)
            }
        }

    override var userPhone: String?
        get() = sharedPref.getString(USER_PHONE, "")
        set(value) {
            sharedPref.edit {
                putString(USER_PHONE, value)
            }
        }

    override var deviceToken: String
        get() = sharedPref.getString(DEVICE_TOKEN, "").orEmpty()
        set(value) {
            sharedPref.edit {
                putString(DEVICE_TOKEN, value)
            }
        }

    override var language: String
        get() = sharedPref.getString(LANGUAGE, "").orEmpty()
        set(value) {
            sharedPref.edit {
                putString(LANGUAGE, value)
            }
        }

    override var authProvider: String
        get() = sharedPref.getString(AUTH_PROVIDER, "").orEmpty()
        set(value) {
            sharedPref.edit {
                putString(AUTH_PROVIDER, value)
            }
        }

    /**
     * The stored JSON is parsed on each access, so every read builds a new instance. A missing or
     * blank value gives null without logging, and malformed JSON is logged and also gives null.
     */
    override var referralData: InviteFriendsData?
        get() {
            val inviteFriendsJsonData = sharedPref.getString(USER_REFERRAL_DATA, "")
            var inviteFriendsData: InviteFriendsData? = null

            if (!inviteFriendsJsonData.isNullOrBlank()) {
                try {
                    inviteFriendsData = gson.fromJson(inviteFriendsJsonData, InviteFriendsData::class.java)
                } catch (ex: JsonSyntaxException) {
                    log.error("Can't deserialize invite friends data.", ex)
                }
            }

            return inviteFriendsData
        }
        set(value) {
            // Gson writes a null value as the text "null". The getter sees that as non-blank, and
            // Gson parses it back to null, so setting null reads back as null.
            try {
                sharedPref.edit {
                    putString(USER_REFERRAL_DATA, gson.toJson(value))
                }
            } catch (ex: JsonSyntaxException) {
                log.error("Can't serialize user referral data.", ex)
            }
        }

    /**
     * The getter never returns null. Both a missing value and unparsable JSON yield a freshly
     * constructed LocalCreditCardData, so a default instance is what "nothing saved" looks like to
     * callers.
     */
    override var localCreditCardData: LocalCreditCardData
        get() {
            val localPaymentDataJson = sharedPref.getString(LOCAL_CREDIT_DATA, "")

            return if (!localPaymentDataJson.isNullOrBlank()) {
                try {
                    gson.fromJson(localPaymentDataJson, LocalCreditCardData::class.java)
                } catch (ex: JsonSyntaxException) {
                    log.error("Can't deserialize local payment data.", ex)

                    LocalCreditCardData()
                }
            } else {
                LocalCreditCardData()
            }

        }
        set(value) {
            try {
                sharedPref.edit {
                    putString(LOCAL_CREDIT_DATA, gson.toJson(value))
                }
            } catch (ex: JsonSyntaxException) {
                log.error("Can't serialize local payment data.", ex)
            }
        }

    /**
     * Unlike the other nullable string properties, orEmpty here means this getter never returns
     * null. Setting null removes the key, and the property then reads as "".
     */
    override var userPicture: String?
        get() = sharedPref.getString(USER_PICTURE, "").orEmpty()
        set(value) {
            sharedPref.edit {
                putString(USER_PICTURE, value)
            }
        }

    /**
     * A null count is stored as 0, and a missing key also reads as 0, so the getter never yields
     * null.
     */
    override var userUnreadNotificationCount: Int?
        get() = sharedPref.getInt(USER_UNREADNOTIFICATIONCOUNT, 0)
        set(value) {
            sharedPref.edit {
                putInt(USER_UNREADNOTIFICATIONCOUNT, value ?: 0)
            }
        }

    /**
     * This follows the same JSON pattern as referralData. A missing, blank or malformed value
     * reads as null, a stored null reads back as null, and only the malformed case is logged.
     */
    override var userBanner: Banner?
        get() {
            val userBanerJson = sharedPref.getString(USER_BANNER, "")

            var userBanner: Banner? = null

            if (!userBanerJson.isNullOrBlank()) {
                try {
                    userBanner = gson.fromJson(userBanerJson, Banner::class.java)
                } catch (ex: JsonSyntaxException) {
                    log.error("Can't deserialize userBaner.", ex)
                }
            }

            return userBanner
        }
        set(value) {
            try {
                sharedPref.edit {
                    putString(USER_BANNER, gson.toJson(value))
                }
            } catch (ex: JsonSyntaxException) {
                log.error("Can't serialize and save userBaner.", ex)
            }
        }

    /**
     * This is nullable in type only. A null write is stored as false, and an absent key reads as
     * false.
     */
    override var hasAnyBookings: Boolean?
        get() = sharedPref.getBoolean(HAS_ANY_BOOKINGS, false)
        set(value) {
            sharedPref.edit {
                putBoolean(HAS_ANY_BOOKINGS, value ?: false)
            }
        }

    override var hasAskedForLocationPermission: Boolean
        get() = sharedPref.getBoolean(HAS_ASKED_FOR_LOCATION, false)
        set(value) {
            sharedPref.edit {
                putBoolean(HAS_ASKED_FOR_LOCATION, value)
            }
        }


    override var hasSendNotificationDisabledEvent: Boolean
        get() = sharedPref.getBoolean(HAS_SEND_NOTIFICATION_DISABLED_EVENT, false)
        set(value) {
            sharedPref.edit {
                putBoolean(HAS_SEND_NOTIFICATION_DISABLED_EVENT, value)
            }
        }

    /**
     * The default here is null, so an absent key reads as null. The other string properties read
     * "" instead. Setting null removes the key, which brings back that null read.
     */
    override var dateOfLastlySoonestBookingsDateSaved: String?
        get() = sharedPref.getString(DATE_OF_SOONEST_BOOKINGS, null)
        set(value) {
            sharedPref.edit {
                putString(DATE_OF_SOONEST_BOOKINGS, value)
            }
        }

    /**
     * Reads mirror userBanner. A malformed value is logged and treated as no announcement, and the
     * setter writes whatever Gson produces for the value, including the text "null".
     */
    override var announcement: Announcement?
        get() {
            val announcementJson = sharedPref.getString(ANNOUNCEMENT, "")
            var announcement: Announcement? = null
            if (!announcementJson.isNullOrBlank()) {
                try {
                    announcement = gson.fromJson(announcementJson, Announcement::class.java)
                } catch (e: JsonSyntaxException) {
                    log.error("Can't deserialize announcement.", e)
                }
            }

            return announcement
        }
        set(value) {
            try {
                sharedPref.edit {
                    putString(ANNOUNCEMENT, gson.toJson(value))
                }
            } catch (e: JsonSyntaxException) {
                log.error("Can't serialize announcement.", e)
            }
        }

    /**
     * Unlike the property setters, this uses commit, which writes on the calling thread before
     * returning; its success flag is ignored. It removes every key in the default file, so
     * afterwards every property reads its default, for example cityID reads 1 and
     * localCreditCardData reads a default instance.
     */
    override fun clearSharedPreferences() {
        sharedPref.edit().clear().commit()
    }
}
