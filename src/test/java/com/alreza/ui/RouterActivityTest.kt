package com.alreza.ui

import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import com.alreza.AppTest
import com.alreza.session.SharedPrefSession
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.intro.IntroActivity
import com.alreza.ui.selectcity.SelectCityActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RouterActivityTest : AppTest() {

    /** Closes every screen, then starts the app again from the launcher. */
    private fun relaunch() {
        phone.stack.forEach { it.activity.finish() }
        phone.settle()
        phone.launch()
        phone.settle()
    }

    private fun storedCities() = SQLiteDatabase.openDatabase(phone.app.getDatabasePath("finebite-db-1.25").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { db -> db.rawQuery("SELECT COUNT(*) FROM city", null).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun newUserGoesToIntroAndSignedInUserToDashboard() {
        phone.launch()
        phone.settle()
        assertTrue(phone.top is IntroActivity)
        signIn()
        assertTrue(phone.screen(), phone.top is DashboardActivity)

        // A later start goes straight to the dashboard, or to the city choice while no city is chosen.
        relaunch()
        // (The seeded user's unread announcement opens over it.)
        assertTrue(phone.screen(), phone.stack.first().activity is DashboardActivity)
        val prefs = PreferenceManager.getDefaultSharedPreferences(phone.app)
        prefs.edit().putBoolean(SharedPrefSession.HAS_CHOOSEN_CITY, false).commit()
        relaunch()
        assertTrue(phone.screen(), phone.top is SelectCityActivity)

        // The cities the city choice stored stay for the same language and go when it changes.
        relaunch()
        assertEquals(2, storedCities())
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMAN)
            prefs.edit().putBoolean(SharedPrefSession.HAS_CHOOSEN_CITY, true).commit()
            relaunch()
            assertEquals(0, storedCities())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
