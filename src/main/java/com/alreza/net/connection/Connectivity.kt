package com.alreza.net.connection

/**
 * An object for an internet connectivity state.
 * To check the state you should read the [Connectivity.hasInternet] property.
 */
interface Connectivity {

    /**
     * Gets the current state of the Internet connectivity for the device.
     * @return true if the device has an internet connection.
     */
    val hasInternet: Boolean
}
