/*
 * Exercises the dashboard's drawer, city pickers and sign-out against the backend. Each test signs
 * in first, then drives the screens through `phone` and checks the backend's request log, the
 * preferences, the activity stack and the city table. Drawer animations need `slide()` before the
 * drawer's state is read. The dashboard is taken from the bottom of the stack, so it stays
 * reachable while other screens sit above it.
 */
package com.alreza.ui.dashboard

import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.alreza.AppTest
import com.alreza.R
import com.alreza.data.WebViewSetup
import com.alreza.session.SharedPrefSession
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment
import com.alreza.ui.dashboard.citydialog.CityPickerActivity
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.ui.intro.IntroActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class DashboardTest : AppTest() {

    /**
     * The first entry of the stack is the dashboard, even when a picker or another activity is on
     * top.
     */
    private val dashboard get() = phone.stack.first().activity as DashboardActivity
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(phone.app)

    private fun drawerOpen() = dashboard.binding.dashboardDrawerLayout.isDrawerOpen(GravityCompat.START)

    /** Lets the drawer's slide run to its end. */
    private fun slide() = phone.waitFor(0.5)

    /** Taps the toolbar's drawer button and lets the drawer slide in. */
    private fun openDrawer() {
        // "Navigate up" is the toolbar button's accessible text, which opens the drawer.
        phone.tap("Navigate up")
        slide()
        assertTrue(phone.screen(), drawerOpen())
    }

    private fun shownFragment() = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardFragmentContainer)

    @Test
    fun cityCardsOpenThePickerAndTheScreenReloadsForTheNewCity() {
        signIn()
        phone.tap("#bookingsCityPicker")
        assertTrue(phone.screen(), phone.top is CityPickerActivity)
        phone.tap("Kraków")
        phone.tap("#pickerOkButton")
        // Picking Kraków reloads the soonest offers for city 2.
        assertTrue(backend.requests().contains("GET /cities/2/dates/soonest/offers -> 200"))
        assertEquals("Kraków", (phone.find("#bookingsCityPicker") as TextView).text.toString())

        openDrawer()
        phone.tap("Restaurants")
        phone.tap("#bookingsCityPicker")
        phone.tap("Warsaw")
        phone.tap("#pickerOkButton")
        assertTrue(phone.screen(), shownFragment() is RestaurantsFragment && "Olive & Thyme" in phone.screen())
        // Warsaw was picked last, so its id 1 is stored; 0 is only the default for a missing key.
        assertEquals(1L, prefs.getLong(SharedPrefSession.USER_CITY_ID, 0))
    }

    @Test
    fun drawerShowsTheUserBadgesAndBannerAndEachItemOpensItsScreen() {
        // A booking made elsewhere enables "Your bookings".
        (URL(backend.url() + "me/bookings").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // This is the token the seeded user signs in with, so the booking belongs to the
            // account used below.
            setRequestProperty("X-Authentication-Token", "seed-auth-token")
            outputStream.write("""{"offerId":102,"peopleCount":1}""".toByteArray())
            assertEquals(200, responseCode)
        }
        signIn()
        // On failure the message names the fragment that was shown instead.
        assertTrue(shownFragment()?.javaClass?.simpleName, shownFragment() is BookingsFragment)
        openDrawer()
        val header = phone.screen()
        assertTrue(header, "Anna Nowak" in header && "anna@example.com" in header)
        val news = dashboard.menuItems.single { it is NavMenuItem.SecondGroup.News }
        // The news item's counter reads 2 for the seeded user.
        assertEquals("2", news.view.findViewById<TextView>(R.id.navItemBadge)!!.text.toString())
        assertTrue(dashboard.menuItems.single { it is NavMenuItem.FirstGroup.YourBookings }.view.isEnabled)

        // Every drawer item outside the fifth group is clicked in menu order, and each click
        // records what it opened.
        val opened = dashboard.menuItems.filter { it !is NavMenuItem.FifthGroup }.map { item ->
            // Opened at once: the button's way is shown above.
            dashboard.binding.dashboardDrawerLayout.openDrawer(GravityCompat.START, false)
            // The messenger leaves no activity, so a rise in this log count is the only sign that
            // the click opened it.
            val messengers = ShadowLog.getLogsForTag("Intercom").count { it.msg == "messenger opened" }
            item.view.performClick()
            phone.settle()
            val top = phone.top
            // Checked in order: a web page reports its url, another activity its class name, then
            // the messenger, and otherwise the fragment swapped into the dashboard.
            val what = when {
                top is WebViewActivity -> top.intent.getParcelableExtra<WebViewSetup>(WebViewActivity.EXTRA_WV_SETUP)!!.urlToLoad
                top !== dashboard -> top.javaClass.simpleName
                ShadowLog.getLogsForTag("Intercom").count { it.msg == "messenger opened" } > messengers -> "messenger"
                else -> shownFragment()!!.javaClass.simpleName
            }
            // Back is only pressed when something was pushed over the dashboard.
            if (top !== dashboard) phone.back()
            what
        }
        slide()
        // The last click closes the drawer, and `slide()` lets that finish.
        assertFalse(drawerOpen())
        val url = { id: Int -> phone.app.getString(id) }
        assertEquals(listOf("UserBookingsFragment", "BookingsFragment", "RestaurantsFragment", "NewsActivity", "HistoryActivity",
            "UserDetailsActivity", "EnterCodeActivity", "InviteFriendsActivity", url(R.string.url_how_it_works), "messenger",
            url(R.string.url_terms_conditions), url(R.string.url_privacy_policy), url(R.string.url_contact_details)), opened)

        // The banner opens its link.
        openDrawer()
        phone.tap("Share your code and dine together.")
        assertTrue(phone.screen(), phone.top is InviteFriendsActivity)
    }

    @Test
    fun signOutAndARefusedSessionClearTheAppAndReturnToTheIntro() {
        signIn()
        openDrawer()
        phone.tap("Sign out")
        assertTrue(backend.requests().contains("POST /me/logout -> 200"))
        assertSignedOut()

        // Signed in again, the session is refused on the next GET /me.
        signIn()
        // Replacing the stored token makes the backend refuse the session.
        prefs.edit().putString(SharedPrefSession.USER_TOKEN_KEY, "revoked").commit()
        phone.waitFor(2.0)
        phone.tap("Navigate up")
        slide()
        // After the wait and a drawer tap, the log must show GET /me answered with 401.
        assertTrue(backend.requests().contains("GET /me -> 401"))
        assertSignedOut()
    }

    private fun assertSignedOut() {
        // Signing out must leave the intro as the only screen.
        assertEquals(phone.screen(), listOf(IntroActivity::class.java), phone.stack.map { it.activity.javaClass })
        assertFalse(prefs.getBoolean(SharedPrefSession.USER_LOGGED_KEY, false))
        // Signing out must also empty the stored city table.
        val cities = SQLiteDatabase.openDatabase(phone.app.getDatabasePath("finebite-db-1.25").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> db.rawQuery("SELECT COUNT(*) FROM city", null).use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(0, cities)
    }
}
