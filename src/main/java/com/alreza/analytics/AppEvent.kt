/*
 * Defines the fixed set of event names and parameter keys sent to the analytics backends, each
 * constant carrying the string the backend actually receives.
 */
package com.alreza.analytics

/**
 * The title, not the constant name, is what the engines pass as the event name. Renaming a
 * constant therefore leaves reported data unchanged, while changing a title changes it.
 */
enum class AppEvent(val title: String) {

    APP_OPEN("app_open"),
    LOGIN_SCREEN("login_view"),
    LOGIN_SUCCESS("login_success"),
    LOGIN_FAIL("login_fail"),
    NOTIFICATION_DISABLED("notification_disabled"),
    LOCATION_ALLOW("location_allow"),
    BOOKING_VIEW("booking_view"),
    RESTAURANT_VIEW("restaurant_view"),
    CITY_SELECT("city_select"),
    DATE_SELECT("date_select"),
    TIME_SELECT("time_select"),
    KITCHEN_SELECT("kitchen_select"),
    BOOKING_START("booking_start"),
    PERSONAL_INFO_CONFIRM("personal_info_confirm"),
    BOOKING_INFO_CONFIRM("booking_info_confirm"),
    PAYMENT_INITIAT("payment_initiat"),
    BOOKING_SUCCESS("booking_success"),
    BOOKING_ERROR("booking_error"),
    PAYMENT_ERROR("payment_error"),
    PAYMENT_ABORT("payment_abort"),
    SIMILAR_SELECT("similar_select"),
    MAP_OPEN("map_open"),
    LOG_OUT("log_out"),
    NEWS_TAP("news_tap"),
    DETAILS_EDIT("details_edit"),
    BOOKING_EDIT("booking_edit"),
    BOOKING_CANCEL("booking_cancel"),
    SEARCH("search"),
    CODE_SUCCESS("code_success");

    /**
     * Each title becomes a Bundle key. All titles here are distinct, so no two parameters
     * overwrite each other within one event.
     */
    enum class EventParam(val title: String) {

        LOGIN_PROVIDER("provider"),
        PLACE_NAME("place_name"),
        BOOKING_ID("booking_id"),
        PLACE_ID("place_id"),
        ERROR_CODE("error_code"),
        TIME_SELECTED("time_selected"),
        TYPE_SELECTED("type_selected"),
        DATE("date"),
        AREA("area"),
        NOTIFICATION_ID("notification_id"),
        CODE("code"),
        TYPE("type"),
        CITY_NAME("city_name"),
        ONE("one"),
        ALL("all"),
        FB_ERROR_MESSAGE("facebook_error_message"),
        GOOGLE_ERROR_MESSAGE("google_error_message");
    }
}
