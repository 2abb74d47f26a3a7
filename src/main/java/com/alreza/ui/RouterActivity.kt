package com.alreza.ui

import android.content.Intent
import android.os.Bundle
import com.alreza.analytics.AppAnalytics
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.persistence.AppDatabase
import com.alreza.repository.BookingRepository
import com.alreza.session.Session
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.intro.IntroActivity
import com.alreza.ui.selectcity.SelectCityActivity
import java.util.Locale
import javax.inject.Inject

/**
 * its used as the only activity that opens from the launcher.
 * this one checks where and which activity to open (dashboard / onboarding or select city activities)
 */
class RouterActivity @Inject constructor() : BaseActivity() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var bookingRepository: BookingRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the root check, so a language change clears the database even when this
        // instance finishes at once.
        checkLanguage()

        appAnalytics.logAppOpen()

        //check if this is the root activity, if not, finish
        if (!isTaskRoot && this.intent.hasCategory(Intent.CATEGORY_LAUNCHER) && this.intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        // Remove bookings that are no longer relevant
        bookingRepository.removeOutdatedBookings()

        //check if we got here via deeplink
        intent?.data?.toString()?.let { path ->
            deepLinkHandler.getScreenIntent(path)?.let { intent ->
                startActivity(intent)
                finish()
                // Return skips the normal routing below, so a handled deep link opens only its own
                // screen.
                return
            }
        }

        when {
            // A logged-in user without a chosen city is sent to city selection before the
            // dashboard.
            !session.hasChoosenCity && session.userLogged -> startActivity(
                Intent(
                    this,
                    SelectCityActivity::class.java
                )
            )

            session.userLogged -> startActivity(Intent(this, DashboardActivity::class.java))
            else -> startActivity(Intent(this, IntroActivity::class.java))
        }
        // Finishing keeps this router out of the back stack whichever screen was started.
        finish()
    }

    private fun checkLanguage() {
        //check if language has changed. if so, clear local storage (DB)
        var currentLanguage: String? = Locale.getDefault().displayLanguage
        if (currentLanguage == null) {
            currentLanguage = ""
        }
        if (currentLanguage != session.language) {
            // Any mismatch with the stored language wipes all Room tables, and the new value is
            // always saved after.
            appDatabase.clearAllTables()
        }
        session.language = currentLanguage
    }
}
