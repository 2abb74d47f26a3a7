/*
 * Holds a booking date string and optional label that can travel through an Android Parcel or Java
 * serialization, and turns it into a city-keyed BookingDateDb.
 */
package com.alreza.data.booking

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BookingDate(val dateString: String = "", val label: String? = "") : Parcelable, Serializable {
    fun toBookingDateDb(cityId: Long): BookingDateDb =
            BookingDateDb(cityId, dateString, label)


    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateString)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDate> = object : Parcelable.Creator<BookingDate> {
            // A null dateString fails the non-null assertion, while a null label is kept.
            override fun createFromParcel(source: Parcel) = BookingDate(source.readString()!!, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<BookingDate>(size)
        }
    }
}
