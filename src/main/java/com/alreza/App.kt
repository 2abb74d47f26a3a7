/*
 * Serves as the process-wide Application. It builds the Dagger component, injects its own fields,
 * and hands out the resulting dispatching injectors so activities, services and support fragments
 * are injected from the same graph. onCreate also starts an asynchronous device-token request
 * whose callback writes into the injected Session. It then initializes the Facebook, Joda-Time and
 * Intercom SDKs and finally routes slf4android logging into Crashlytics. The injector getters
 * return lateinit fields, so they are only usable after onCreate has run inject(this).
 */
package com.alreza

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import com.alreza.di.DaggerAppComponent
import com.alreza.session.Session
import com.alreza.utils.CrashlyticsLoggerHandler
import com.alreza.utils.ext.getLogger
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import pl.brightinventions.slf4android.LoggerConfiguration

@Suppress("unused")
class App : Application(), HasActivityInjector, HasServiceInjector, HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var session: Session

    private val log = getLogger()

    override fun onCreate() {
        super.onCreate()
        // Only registers a listener here; the listener later reads session, which the inject call
        // below assigns.
        saveDeviceToken()
        DaggerAppComponent.builder()
                .appContext(this)
                .create(this)
                .inject(this)
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        JodaTimeAndroid.init(this)
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        setupCrashlytics()
    }

    private fun setupCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Replaces the root logcat handler, so records reaching the root logger go to
        // CrashlyticsLoggerHandler rather than logcat.
        LoggerConfiguration.configuration().removeRootLogcatHandler()
                .addHandlerToRootLogger(CrashlyticsLoggerHandler())
    }

    private fun saveDeviceToken() {
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // A successful task with a null result stores an empty token.
                        session.deviceToken = it.result?.token ?: ""
                    } else {
                        // On failure the session token is left as it was; only the exception is
                        // logged.
                        log.error("Can't get firebase device token", it.exception)
                    }
                }
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector
}
