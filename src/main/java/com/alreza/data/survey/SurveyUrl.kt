package com.alreza.data.survey

import android.os.Parcel
import android.os.Parcelable

/**
 * A survey link such as "https://short.example/a/abc", passed to HowWasVisitActivity as a
 * Parcelable extra.
 */
data class SurveyUrl(
    val url: String
) : Parcelable {

    /**
     * The path segment after "/a/", e.g. "abc"; a query or fragment after it is not part of the id.
     */
    val surveyId: String
        get() = url.substringAfter("/a/").substringBefore('/').substringBefore('?').substringBefore('#')

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SurveyUrl> {
        override fun createFromParcel(parcel: Parcel): SurveyUrl {
            return SurveyUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SurveyUrl?> {
            return arrayOfNulls(size)
        }
    }
}
