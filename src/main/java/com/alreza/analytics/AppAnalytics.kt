/*
 * Maps each user action in the app to an AppEvent and forwards it to one or both analytics
 * engines, writing an info log line per forwarded call. Most actions go only to Firebase; login
 * success, booking view, restaurant view and code success go to both, and purchases go only to
 * Facebook. The parameter map is passed through unchanged, so callers choose which EventParam keys
 * accompany each event.
 */
package com.alreza.analytics

import com.alreza.utils.ext.getLogger
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject
import org.slf4j.Logger

class AppAnalytics  @Inject constructor(
        private val facebookAnalyticsEngine: FacebookAnalyticsEngine,
        private val firebaseAnalyticsEngine: FirebaseAnalyticsEngine
) {
    /**
     * Logger for the info lines written after each forwarded event.
     */
    private val log: Logger = getLogger()

    /**
     * Sends first, then logs. Parameterless events default to an empty map, which yields an empty
     * Bundle in the engine.
     */
    private fun logFirebaseEvent(event: AppEvent, params: Map<AppEvent.EventParam, Serializable> = mapOf()) {
        firebaseAnalyticsEngine.logEvent(event.title, params)
        log.info("firebase log event name: ${event.title}, params: $params")
    }

    private fun logFacebookEvent(event: AppEvent, params: Map<AppEvent.EventParam, Serializable> = mapOf()) {
        facebookAnalyticsEngine.logEvent(event.title, params)
        log.info("facebook log event name: ${event.title}, params: $params")
    }

    fun logAppOpen() = logFirebaseEvent(AppEvent.APP_OPEN)

    fun logLoginActivity() = logFirebaseEvent(AppEvent.LOGIN_SCREEN)

    /**
     * Sent to Firebase before Facebook with the same map, so both backends receive identical
     * parameter keys.
     */
    fun logSuccessfulLogin(params: Map<AppEvent.EventParam, Serializable>) {
        logFirebaseEvent(AppEvent.LOGIN_SUCCESS, params)
        logFacebookEvent(AppEvent.LOGIN_SUCCESS, params)
    }

    /**
     * Failure goes only to Firebase, unlike success, which also reaches Facebook.
     */
    fun logFailLogin(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.LOGIN_FAIL, params)

    fun logSearchingRestaurant() = logFirebaseEvent(AppEvent.SEARCH)

    fun logBookingCancel(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.BOOKING_CANCEL, params)

    fun logBookingEdit(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.BOOKING_EDIT, params)

    fun logNotificationDisabled() = logFirebaseEvent(AppEvent.NOTIFICATION_DISABLED)

    fun logLocationAllow() = logFirebaseEvent(AppEvent.LOCATION_ALLOW)

    fun logBookingView(params: Map<AppEvent.EventParam, Serializable>) {
        logFirebaseEvent(AppEvent.BOOKING_VIEW, params)
        logFacebookEvent(AppEvent.BOOKING_VIEW, params)

    }

    fun logRestaurantView(params: Map<AppEvent.EventParam, Serializable>) {
        logFirebaseEvent(AppEvent.RESTAURANT_VIEW, params)
        logFacebookEvent(AppEvent.RESTAURANT_VIEW, params)
    }

    fun logCitySelect(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.CITY_SELECT, params)

    fun logDateSelect(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.DATE_SELECT, params)

    fun logTimeSelect(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.TIME_SELECT, params)

    fun logKitchenSelect(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.KITCHEN_SELECT, params)

    fun logBookingStart() = logFirebaseEvent(AppEvent.BOOKING_START)

    fun logPersonalInfoConfirm() = logFirebaseEvent(AppEvent.PERSONAL_INFO_CONFIRM)

    fun logBookingInfoConfirm() = logFirebaseEvent(AppEvent.BOOKING_INFO_CONFIRM)

    fun logPaymentInit() = logFirebaseEvent(AppEvent.PAYMENT_INITIAT)

    fun logBookingSuccess(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.BOOKING_SUCCESS, params)
    /**
     * Bypasses logFacebookEvent and AppEvent entirely, because the engine records a purchase with
     * amount and currency instead of a named event. currency must be an ISO 4217 code such as
     * "EUR", since Currency.getInstance throws IllegalArgumentException for unknown codes and that
     * exception propagates to the caller.
     */
    fun logBookingPurchase(purchaseAmount: BigDecimal, currency: String, parameters: Map<AppEvent.EventParam, Serializable>) {
        facebookAnalyticsEngine.logPurchase(purchaseAmount, currency, parameters)
        log.info("facebook log purchase, params: $parameters, $purchaseAmount, $currency")
    }

    fun logBookingError(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.BOOKING_ERROR, params)

    fun logPaymentError(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.PAYMENT_ERROR, params)

    fun logPaymentAbort() = logFirebaseEvent(AppEvent.PAYMENT_ABORT)

    fun logSimilarSelect() = logFirebaseEvent(AppEvent.SIMILAR_SELECT)

    fun logMapOpen(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.MAP_OPEN, params)

    fun logDetailsEdit() = logFirebaseEvent(AppEvent.DETAILS_EDIT)

    fun logLogOut() = logFirebaseEvent(AppEvent.LOG_OUT)

    fun logNewsTap(params: Map<AppEvent.EventParam, Serializable>) = logFirebaseEvent(AppEvent.NEWS_TAP, params)

    /**
     * Like login success, code success is reported to both engines with the same parameters.
     */
    fun logCodeSuccess(params: Map<AppEvent.EventParam, Serializable>) {
        logFirebaseEvent(AppEvent.CODE_SUCCESS, params)
        logFacebookEvent(AppEvent.CODE_SUCCESS, params)
    }

}
