/*
 * Carries a restaurant id and city id between Android components as a Parcelable, with
 * writeToParcel and createFromParcel mirroring each other.
 */
package com.alreza.data.restaurant

import android.os.Parcel
import android.os.Parcelable

class RestaurantDetailsSetup(val id: Long, val cityId: Long): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id then cityId, and createFromParcel reads them back in that same order, so both must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(cityId)
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds it as the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantDetailsSetup> {
        override fun createFromParcel(parcel: Parcel): RestaurantDetailsSetup {
            return RestaurantDetailsSetup(
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RestaurantDetailsSetup?> {
            return arrayOfNulls(size)
        }
    }
}
