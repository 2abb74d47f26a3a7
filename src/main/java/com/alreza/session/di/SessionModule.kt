/*
 * Dagger module that binds the Session interface to SharedPrefSession, so injecting Session yields
 * that implementation.
 */
package com.alreza.session.di

import com.alreza.session.Session
import com.alreza.session.SharedPrefSession
import dagger.Binds
import dagger.Module

@Module
@Suppress("unused")
abstract class SessionModule {

    @Binds
    abstract fun bindSession(sharedPrefSession: SharedPrefSession): Session
}
