package com.alreza.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.alreza.data.FinebiteLocation
import java.util.Locale

/**
 * Location through Android's LocationManager. Every read is skipped without the permission, so
 * callers get null or no callback instead of a SecurityException.
 */
object LocationUtils {

    /** MapActivity.onRequestPermissionsResult waits for this code. */
    const val LOCATION_REQUEST_CODE = 7313

    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Permission granted and location switched on in the device settings. */
    fun canUseLocation(context: Context): Boolean =
        hasLocationPermission(context) && LocationManagerCompat.isLocationEnabled(context.locationManager)

    fun askForLocation(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST_CODE
        )
    }

    /**
     * The newest fix any enabled provider holds, as latitude to longitude; null when there is none.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(context: Context): Pair<Double, Double>? {
        if (!hasLocationPermission(context)) return null
        val manager = context.locationManager
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { it.latitude to it.longitude }
    }

    /**
     * Asks one enabled provider, network first, for a fresh fix. [onLocation] runs on the main
     * thread, and not at all when no fix comes.
     */
    @SuppressLint("MissingPermission")
    fun requestSingleLocationUpdate(context: Context, onLocation: (FinebiteLocation) -> Unit) {
        if (!hasLocationPermission(context)) return
        val manager = context.locationManager
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return
        LocationManagerCompat.getCurrentLocation(
            manager, provider, null, ContextCompat.getMainExecutor(context)
        ) { location -> location?.let { onLocation(FinebiteLocation(it)) } }
    }

    /** One decimal, e.g. 1.5 km. */
    fun getDistanceWithKmUnit(distanceInKm: Double): String = String.format(Locale.getDefault(), "%.1f km", distanceInKm)

    private val Context.locationManager: LocationManager
        get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
