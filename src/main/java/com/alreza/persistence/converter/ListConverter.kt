/*
 * Room type converters that store each list-typed entity field as one JSON text column and rebuild
 * the list on read. Each element type has a reader that takes the stored string and a writer that
 * takes the list. Room picks the pair by parameter and return types, so every writer's output must
 * parse back through the matching reader. One Gson instance per converter object does all the
 * work.
 */
package com.alreza.persistence.converter

import androidx.room.TypeConverter
import com.alreza.data.GuestOption
import com.alreza.data.Tag
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.BookingDateDetails
import com.alreza.data.booking.BookingDatesDetails
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.ExtraQuestion
import com.alreza.data.booking.HourRange
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ListConverter {

    /**
     * serializeNulls keeps null fields inside elements as explicit JSON nulls in the stored text.
     */
    val gson = GsonBuilder().serializeNulls().create()

    @TypeConverter
    fun toTags(json: String): List<Tag> {
        // The anonymous TypeToken subclass keeps the generic List<Tag> type at runtime, so Gson
        // builds Tag objects instead of generic maps.
        return gson.fromJson(json, object : TypeToken<List<Tag>>() {}.type)
    }

    @TypeConverter
    fun jsonTags(list: List<Tag>?): String {
        // A null list is written as the text "null" rather than as a SQL NULL.
        return gson.toJson(list)
    }

    /**
     * The readers of nullable columns return null for the text "null" their writers store.
     */
    @TypeConverter
    fun toStrings(json: String): List<String>? {
        return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun jsonStrings(list: List<String>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toGuestOptions(json: String): List<GuestOption> {
        return gson.fromJson(json, object : TypeToken<List<GuestOption>>() {}.type)
    }

    @TypeConverter
    fun jsonGuestOptions(list: List<GuestOption>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toBookingDates(json: String): List<BookingDate> {
        return gson.fromJson(json, object : TypeToken<List<BookingDate>>() {}.type)
    }

    @TypeConverter
    fun jsonBookingDates(list: List<BookingDate>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toBookingDigests(json: String): List<BookingDigest>? {
        val type = object : TypeToken<List<BookingDigest>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun jsonBookingDigests(list: List<BookingDigest>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toExtraQuestionList(json: String): List<ExtraQuestion>? {
        return gson.fromJson(json, object : TypeToken<List<ExtraQuestion>>(){}.type)
    }

    @TypeConverter
    fun fromExtraQuestionList(list: List<ExtraQuestion>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toBookingDateDetails(json: String): List<BookingDateDetails> {
        val type = object : TypeToken<List<BookingDateDetails>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun jsonBookingDateDetails(list: List<BookingDateDetails>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toBookingDatesDetails(json: String): List<BookingDatesDetails>? {
        val type = object : TypeToken<List<BookingDatesDetails>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun jsonBookingDatesDetails(list: List<BookingDatesDetails>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toHourRange(json: String): List<HourRange> {
        val type = object : TypeToken<List<HourRange>>() {}.type
        // For example, an empty list is written as "[]" and read back here as an empty list.
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun jsonHourRange(list: List<HourRange>?): String {
        return gson.toJson(list)
    }
}
