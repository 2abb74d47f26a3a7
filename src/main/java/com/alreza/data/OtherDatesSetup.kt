/*
 * Passes a toolbar title, booking date details and a city id through a Parcel, writing and reading
 * the fields in one fixed order.
 */
package com.alreza.data

import android.os.Parcel
import android.os.Parcelable
import com.alreza.data.booking.BookingDatesDetails

data class OtherDatesSetup(
    val toolbarTitle: String,
    val dates: List<BookingDatesDetails>,
    val city: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toolbarTitle)
        // The count comes before the items so createFromParcel knows how many entries to read; an
        // empty list writes only 0.
        parcel.writeInt(dates.size)
        dates.forEach { parcel.writeSerializable(it) }
        parcel.writeLong(city)
    }

    companion object CREATOR : Parcelable.Creator<OtherDatesSetup> {
        override fun createFromParcel(parcel: Parcel): OtherDatesSetup {
            val toolbarTitle = parcel.readString()!!
            val count = parcel.readInt()
            val dates = mutableListOf<BookingDatesDetails>()
            repeat(count) {
                dates.add(parcel.readSerializable() as BookingDatesDetails)
            }
            // city is read last, which matches its position after the dates in writeToParcel.
            return OtherDatesSetup(
                toolbarTitle = toolbarTitle,
                dates = dates,
                city = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OtherDatesSetup?> {
            return arrayOfNulls(size)
        }
    }
}
