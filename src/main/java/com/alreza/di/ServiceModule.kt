/*
 * Registers a Dagger subcomponent so that the push notification service can receive injection.
 */
package com.alreza.di

import com.alreza.push.PushNotificationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributePushNotificationService(): PushNotificationService
}
