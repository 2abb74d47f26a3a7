/*
 * Holds a latitude/longitude pair that can be built from an Android Location or a Pair, and turned
 * back into a Location or a maps LatLng. Distances convert both points to Location and divide the
 * metre result of distanceTo by 1000.
 */
package com.alreza.data

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class FinebiteLocation(
    val latitude: Double,
    val longitude: Double,
) : Serializable {

    constructor(location: Location) : this(location.latitude, location.longitude)

    /**
     * The first value is taken as latitude and the second as longitude.
     */
    constructor(location: Pair<Double, Double>) : this(location.first, location.second)

    fun getDistanceInKilometers(secondLocation: Location): Double {
        return secondLocation.distanceTo(toAndroidLocation(this)) / 1000.0
    }

    fun getDistanceInKilometers(secondLocation: FinebiteLocation): Double {
        return toAndroidLocation(this).distanceTo(toAndroidLocation(secondLocation)) / 1000.0
    }

    val latLng: LatLng get() = LatLng(latitude, longitude)

    companion object {
        fun toAndroidLocation(location: FinebiteLocation): Location {
            // Only latitude and longitude are set, and the provider name is just a label.
            val androidLocation = Location("finebitelocation")
            androidLocation.longitude = location.longitude
            androidLocation.latitude = location.latitude

            return androidLocation
        }
    }
}
