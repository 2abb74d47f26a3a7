package com.alreza.net.connection

import com.alreza.R

/**
 * An exception to be thrown if no internet connection is available.
 */
class ConnectivityException(val reason: Int = R.string.no_internet_connection)
    : Exception("No internet connection")
