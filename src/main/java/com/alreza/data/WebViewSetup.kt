/*
 * Carries the settings for a web page screen between Android components as a Parcelable.
 * writeToParcel writes the four fields in a fixed order, and Creator.createFromParcel must read
 * them back in that same order.
 */
package com.alreza.data

import android.os.Parcel
import android.os.Parcelable

data class WebViewSetup(
    val urlToLoad: String,
    val toolbarTitle: String = "",
    val hideCloseButton: Boolean = false,
    val exitConfirmationDialog: CustomDialog? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlToLoad)
        parcel.writeString(toolbarTitle)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0; reading treats
        // any nonzero value as true.
        parcel.writeInt(if (hideCloseButton) 1 else 0)
        parcel.writeSerializable(exitConfirmationDialog)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WebViewSetup> {
        override fun createFromParcel(parcel: Parcel): WebViewSetup {
            return WebViewSetup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as CustomDialog?
            )
        }

        override fun newArray(size: Int): Array<WebViewSetup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewSetup> = Creator()
    }
}
