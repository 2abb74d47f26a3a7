/*
 * Packs a list of terms lines and a restaurant name into a Parcel, then rebuilds them through the
 * static CREATOR.
 */
package com.alreza.data

import android.os.Parcel
import android.os.Parcelable

data class TermsViewSetup(
    val termsText: List<String>,
    val restaurantName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(termsText)
        out.writeString(restaurantName)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TermsViewSetup> {
        /**
         * Reads the fields in the same order writeToParcel wrote them, and a null read throws.
         */
        override fun createFromParcel(parcel: Parcel): TermsViewSetup =
            TermsViewSetup(parcel.createStringArrayList()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<TermsViewSetup?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this field by name when it unparcels instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TermsViewSetup> = Creator()
    }
}
