/*
 * Defines the two ways the map screen can be told what to show: a ready list of restaurant
 * digests, or a city id whose restaurants still have to be fetched. Both kinds can be written to a
 * Parcel and rebuilt from it. Each subclass has its own CREATOR that reads fields back in exactly
 * the order its writeToParcel wrote them.
 */
package com.alreza.ui.dashboard.maps

import android.os.Parcel
import android.os.Parcelable
import com.alreza.data.restaurant.RestaurantDigest

sealed class MapPayload : Parcelable {

    class RestaurantsToShow(val restaurants: List<RestaurantDigest>) : MapPayload() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so that the reader knows how many digests follow. For example,
            // writing 3 here means createFromParcel reads three digests after it.
            parcel.writeInt(restaurants.size)
            restaurants.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<RestaurantsToShow> {
            override fun createFromParcel(parcel: Parcel): RestaurantsToShow {
                // Reads the count, then that many digests in write order. Any change to the layout
                // in writeToParcel must be mirrored here, or the later reads will be misaligned.
                val restaurants = MutableList(parcel.readInt()) {
                    RestaurantDigest.CREATOR.createFromParcel(parcel)
                }
                return RestaurantsToShow(restaurants)
            }

            override fun newArray(size: Int): Array<RestaurantsToShow?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RestaurantsInCity(val cityId: Long) : MapPayload() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The whole payload is one long, read back by the matching readLong in
            // createFromParcel.
            parcel.writeLong(cityId)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<RestaurantsInCity> {
            override fun createFromParcel(parcel: Parcel): RestaurantsInCity {
                val cityId = parcel.readLong()
                return RestaurantsInCity(cityId)
            }

            override fun newArray(size: Int): Array<RestaurantsInCity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
