/*
 * Converts a fixed set of model objects to and from JSON strings so that Room can store each one
 * in a single text column. Each type has a matching pair of methods: a from-string method that
 * parses with the shared Gson instance and a to-string method that serializes with it. Room picks
 * the pair to call by matching parameter and return types, so two methods for the same type and
 * direction would clash. The methods keep no state beyond reading gson, so the order of calls does
 * not matter.
 */
package com.alreza.persistence.converter

import androidx.room.TypeConverter
import com.alreza.data.Banner
import com.alreza.data.CustomDialog
import com.alreza.data.FinebiteLocation
import com.alreza.data.Info
import com.alreza.data.booking.BookedBooking
import com.alreza.data.booking.BookingDatesDetails
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.ExtraQuestion
import com.alreza.data.booking.PendingPayment
import com.alreza.data.booking.SimpleDialog
import com.alreza.data.restaurant.RestaurantDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Room type converters that store single objects as JSON strings.
 */
class SingleFieldsConverter {
    /**
     * Built with serializeNulls, so null fields are written as explicit JSON nulls rather than
     * dropped. A null object as a whole is written as the text null, which the matching
     * from-string method reads back as null.
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()

    @TypeConverter
    fun toBanner(json: String): Banner? {
        // The TypeToken carries only the plain class here, because none of these types is generic.
        return gson.fromJson(json, object : TypeToken<Banner>() {}.type)
    }

    @TypeConverter
    fun jsonBanner(banner: Banner?): String {
        return gson.toJson(banner)
    }

    @TypeConverter
    fun toRestaurantDetails(json: String): RestaurantDetails? {
        return gson.fromJson(json, object : TypeToken<RestaurantDetails>() {}.type)
    }

    @TypeConverter
    fun jsonRestaurantDetails(restaurantDetails: RestaurantDetails?): String {
        return gson.toJson(restaurantDetails)
    }

    @TypeConverter
    fun toBookedBooking(json: String): BookedBooking? {
        return gson.fromJson(json, object : TypeToken<BookedBooking>() {}.type)
    }

    @TypeConverter
    fun jsonBookedBooking(booking: BookedBooking?): String {
        return gson.toJson(booking)
    }

    @TypeConverter
    fun toFinebiteLocation(json: String): FinebiteLocation? {
        return gson.fromJson(json, object : TypeToken<FinebiteLocation>() {}.type)
    }

    @TypeConverter
    fun jsonFinebiteLocation(location: FinebiteLocation?): String {
        return gson.toJson(location)
    }

    /**
     * Unlike every other pair, the ExtraQuestion pair is declared non-null in both directions, so
     * neither of its Kotlin signatures accepts or promises a null value.
     */
    @TypeConverter
    fun jsonExtraQuestion(extraQuestion: ExtraQuestion): String {
        return gson.toJson(extraQuestion)
    }

    @TypeConverter
    fun fromJsonExtraQuestion(json: String): ExtraQuestion {
        return gson.fromJson(json, object : TypeToken<ExtraQuestion>() {}.type)
    }

    @TypeConverter
    fun toBookingDigest(json: String): BookingDigest? {
        return gson.fromJson(json, object : TypeToken<BookingDigest>() {}.type)
    }

    @TypeConverter
    fun jsonBookingDigest(booking: BookingDigest?): String {
        return gson.toJson(booking)
    }

    @TypeConverter
    fun toInfo(json: String): Info? {
        return gson.fromJson(json, object : TypeToken<Info>() {}.type)
    }

    @TypeConverter
    fun jsonInfo(info: Info?): String {
        return gson.toJson(info)
    }

    @TypeConverter
    fun toBookingDatesDetails(json: String): BookingDatesDetails? {
        return gson.fromJson(json, object : TypeToken<BookingDatesDetails>() {}.type)
    }

    /**
     * This and the later to-string methods are declared String?, yet toJson never returns null
     * here: a null argument becomes the text null.
     */
    @TypeConverter
    fun jsonBookingDatesDetails(dates: BookingDatesDetails?): String? {
        return gson.toJson(dates)
    }

    @TypeConverter
    fun toSimpleDialog(json: String): SimpleDialog? {
        return gson.fromJson(json, object : TypeToken<SimpleDialog>() {}.type)
    }

    @TypeConverter
    fun jsonSimpleDialog(dialog: SimpleDialog?): String? {
        return gson.toJson(dialog)
    }

    @TypeConverter
    fun toPendingPayment(json: String): PendingPayment? {
        return gson.fromJson(json, object : TypeToken<PendingPayment>() {}.type)
    }

    @TypeConverter
    fun jsonPendingPayment(pendingPayment: PendingPayment?): String? {
        return gson.toJson(pendingPayment)
    }

    @TypeConverter
    fun toCustomDialog(json: String): CustomDialog? {
        return gson.fromJson(json, object : TypeToken<CustomDialog>() {}.type)
    }

    @TypeConverter
    fun jsonCustomDialog(dialog: CustomDialog?): String? {
        return gson.toJson(dialog)
    }
}
