/*
 * Checks the announcement dialog that appears over the dashboard after sign-in. Its page loads
 * into a WebView from the backend, and its button marks it read and opens its URL. Once read, it
 * no longer appears. A second test removes the page URL from the seed and still expects the
 * button.
 */
package com.alreza.ui.dashboard.announcementdialog

import android.webkit.WebView
import com.alreza.App
import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.reseed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AnnouncementTest : AppTest() {

    /**
     * Deep link to the soonest offers of the last used city, which lands on the dashboard.
     */
    private val dashboardLink = "finebite://cities/last/dates/soonest/offers"

    @Test
    fun theButtonFollowsItsUrlAndMarksTheAnnouncementRead() {
        // Signing in shows the unread announcement; back leaves it unread, so the next dashboard shows it again.
        signIn()
        phone.link(dashboardLink)
        phone.settle()
        assertTrue(phone.screen(), phone.top is AnnouncementDialog)
        // Robolectric's shadow records the last URL the WebView was told to load.
        assertEquals(backend.url() + "pages/announcement", shadowOf(phone.top.findViewById<WebView>(R.id.announcementWebView)).lastLoadedUrl)

        // Clears the log so that the tap's requests can be checked alone.
        backend.newRequests()
        phone.tap("See offers")
        val served = backend.newRequests()
        assertTrue(served.toString(), served.contains("PATCH /me/announcements/an1 -> 200"))
        // Its url is the soonest offers of the last city: the dashboard's offers.
        assertTrue(served.toString(), served.contains("GET /cities/1/dates/soonest/offers -> 200"))
        assertTrue(phone.screen(), phone.top is DashboardActivity)
        // The session drops its copy of the announcement once it is read, so the next dashboard
        // start below finds no dialog.
        assertNull((phone.app as App).session.announcement)

        phone.link(dashboardLink)
        phone.settle()
        assertTrue(phone.screen(), phone.top is DashboardActivity)
    }

    @Test
    fun anAnnouncementWithoutAPageStillShowsItsButton() {
        backend.reseed { it.getAsJsonObject("announcement").remove("webviewUrl") }
        signIn()
        phone.link(dashboardLink)
        phone.settle()
        assertTrue(phone.screen(), phone.top is AnnouncementDialog && "See offers" in phone.screen())
    }
}
