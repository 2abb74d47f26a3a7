package com.alreza.ui.dashboard.news

import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.NavMenuItem
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.badge
import com.alreza.ui.dashboard.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class NewsTest : AppTest() {

    private fun newsBadge(): String? {
        // The drawer asks GET /me again when opened at least 2 s after the last time.
        phone.waitFor(2.0)
        phone.tap("Navigate up")
        phone.waitFor(0.5)
        return (phone.top as DashboardActivity).badge(NavMenuItem.SecondGroup.News::class.java)
    }

    @Test
    fun readingOneOrAllNewsMarksThemReadAndTheDrawerBadgeFollows() {
        signIn()
        assertEquals("2", newsBadge())
        openFromDrawer("News")
        assertTrue(phone.screen(), phone.top is NewsActivity && "Your table is waiting" in phone.screen())

        // An unread item is marked read and its link opens: finebite://me/bookings is the dashboard.
        phone.tap("Your table is waiting")
        assertTrue(backend.requests().contains("PATCH /me/notifications/n1 -> 200"))
        // The seeded announcement is still unread, so the new dashboard shows it again.
        if (phone.top is AnnouncementDialog) phone.back()
        assertTrue(phone.screen(), phone.top is DashboardActivity)
        assertEquals("1", newsBadge())

        openFromDrawer("News")
        phone.menu("#allRead")
        assertTrue(backend.requests().contains("PUT /me/notifications/read-status -> 200"))
        // Nothing is left unread: the menu only says so and sends nothing.
        backend.newRequests()
        phone.menu("#allRead")
        assertEquals(phone.app.getString(R.string.all_news_are_read), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.newRequests().none { "notifications" in it })
        phone.back()
        assertNull(newsBadge())
    }
}
