package com.alreza.net.connection

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * [Connectivity] read from the system ConnectivityManager on each call, so it follows network
 * changes without listening for them.
 */
class AndroidConnectivity @Inject constructor(private val context: Context) : Connectivity {

    @Suppress("DEPRECATION") // activeNetworkInfo still answers on every API level the app runs on.
    override val hasInternet: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
}
