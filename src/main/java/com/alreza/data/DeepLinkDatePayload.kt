/*
 * Represents a deep-link date as either a concrete date string or the soonest date, and both forms
 * are parcelable. DateValue writes only its string, and its creator reads that string back.
 * SoonestDate is a single object that writes one int marker; its creator reads that int so the
 * parcel position stays in step, then returns the same object. Each subtype exposes its own
 * CREATOR, so reading needs the concrete subtype.
 */
package com.alreza.data

import android.os.Parcel
import android.os.Parcelable

sealed class DeepLinkDatePayload : Parcelable {
    class DateValue(val date: String) : DeepLinkDatePayload() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
        }

        class Creator : Parcelable.Creator<DateValue> {
            override fun createFromParcel(source: Parcel): DateValue {
                return DateValue(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DateValue?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateValue> = Creator()
        }
    }

    object SoonestDate : DeepLinkDatePayload() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<SoonestDate> {
            override fun createFromParcel(source: Parcel): SoonestDate {
                source.readInt()
                return SoonestDate
            }

            override fun newArray(size: Int): Array<SoonestDate?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SoonestDate> = Creator()
    }
}
