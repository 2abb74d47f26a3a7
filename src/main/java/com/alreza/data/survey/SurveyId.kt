/*
 * Wraps one id string and writes it to a Parcel as that Parcel's only field.
 */
package com.alreza.data.survey

import android.os.Parcel
import android.os.Parcelable

/**
 * A survey's id, passed to PublicReviewActivity as a Parcelable extra.
 */
data class SurveyId(
    val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SurveyId> {
        override fun createFromParcel(parcel: Parcel): SurveyId {
            // Reads back the single string writeToParcel wrote; a null there throws
            // NullPointerException instead of building an id with a null value.
            return SurveyId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SurveyId?> {
            return arrayOfNulls(size)
        }
    }
}
