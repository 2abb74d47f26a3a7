/*
 * Binds Connectivity to AndroidConnectivity, so injecting Connectivity yields an
 * AndroidConnectivity instance.
 */
package com.alreza.net.di

import com.alreza.net.connection.AndroidConnectivity
import com.alreza.net.connection.Connectivity
import dagger.Binds
import dagger.Module

@Module
abstract class ConnectivityModule {

    @Binds
    abstract fun bindsConnectivity(androidConnectivity: AndroidConnectivity): Connectivity

}
