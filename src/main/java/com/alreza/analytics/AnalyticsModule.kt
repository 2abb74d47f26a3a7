/*
 * Supplies each concrete analytics engine as a singleton, wrapping the SDK instance obtained from
 * the injected Context.
 */
package com.alreza.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * FirebaseAnalyticsEngine has no injectable constructor, so this provider is how the graph
     * obtains it.
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalyticsEngine =
            FirebaseAnalyticsEngine(FirebaseAnalytics.getInstance(context))

    @Provides
    @Singleton
    fun providesFacebookAnalytics(context: Context): FacebookAnalyticsEngine =
            FacebookAnalyticsEngine(AppEventsLogger.newLogger(context))
}
