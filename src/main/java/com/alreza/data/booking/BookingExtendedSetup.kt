/*
 * Carries a booking id, a date string and a city id between Android components through a Parcel.
 */
package com.alreza.data.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingExtendedSetup(val id: Long,
                                val date: String,
                                val cityId: Long): Parcelable {
    override fun describeContents() = 0

    /**
     * The order is long, string, long, and createFromParcel reads in this exact order, so any
     * change must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(date)
        dest.writeLong(cityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingExtendedSetup> = object : Parcelable.Creator<BookingExtendedSetup> {
            // A null date read back fails the non-null assertion.
            override fun createFromParcel(source: Parcel) = BookingExtendedSetup(source.readLong(), source.readString()!!, source.readLong())
            override fun newArray(size: Int) = arrayOfNulls<BookingExtendedSetup>(size)
        }
    }
}
