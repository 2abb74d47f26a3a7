package com.alreza.net.connection

/**
 * An object for an internet connectivity state.
 * To check the state you should call [Connectivity.getHasInternet] method.
 */
interface Connectivity {

    /**
     * Gets the current state of the Internet connectivity for the device.
     * @return true if the device has an internet connection.
     */
    fun getHasInternet(): Boolean
}
