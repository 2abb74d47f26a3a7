/*
 * Signs in with a Google token and checks that the city screen lists the backend's cities and that
 * a refresh makes exactly one GET /cities. It then checks that tapping Kraków stores its id and
 * name in the default preferences and opens the dashboard, with the city screen gone from the
 * stack.
 */
package com.alreza.ui.selectcity

import android.preference.PreferenceManager
import com.alreza.AppTest
import com.alreza.session.SharedPrefSession
import com.alreza.ui.dashboard.DashboardActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectCityTest : AppTest() {

    @Test
    fun listsTheBackendsCitiesAndATapStoresOneAndOpensTheDashboard() {
        openSignIn()
        phone.tap("#googleSignIn")
        phone.answer(true, mapOf(GoogleSignIn.EXTRA_ID_TOKEN to "seed-google-token"))
        val screen = phone.screen()
        assertTrue(screen, phone.top is SelectCityActivity && "Warsaw" in screen && "Kraków" in screen)
        // The request count before the refresh lets the next assertion look only at what the
        // refresh caused: exactly one request, GET /cities answered with 200.
        val served = backend.requests().size
        phone.refresh()
        assertEquals("GET /cities -> 200", backend.requests().drop(served).single())

        phone.tap("Kraków")
        assertEquals(phone.screen(), DashboardActivity::class.java, phone.stack.first().activity.javaClass)
        assertTrue(phone.stack.none { it.activity is SelectCityActivity })
        val prefs = PreferenceManager.getDefaultSharedPreferences(phone.app)
        assertEquals(2L, prefs.getLong(SharedPrefSession.USER_CITY_ID, 0))
        assertEquals("Kraków", prefs.getString(SharedPrefSession.USER_CITY_NAME, null))
        assertTrue(prefs.getBoolean(SharedPrefSession.HAS_CHOOSEN_CITY, false))
    }
}
