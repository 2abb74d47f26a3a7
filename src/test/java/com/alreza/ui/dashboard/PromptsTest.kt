/*
 * Checks the order of the location prompts on first run, with notifications disabled. After a
 * Google sign-in and a city choice, the justification dialog must come before any permission
 * request. Its continue button then sends a single request that includes fine location, and
 * granting it logs `location_allow` once. A later dashboard start via a link shows neither the
 * dialog nor the request, and `notification_disabled` is still counted only once.
 */
package com.alreza.ui.dashboard

import android.Manifest
import com.alreza.AppTest
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.locationjustification.LocationJustificationDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PromptsTest : AppTest() {

    /**
     * Permission requests show up as intents that left the app, with the platform's request
     * action.
     */
    private fun permissionRequests() = phone.outside.filter { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }

    @Test
    fun locationIsExplainedBeforeItsRequestOnlyOnFirstRunAndDisabledNotificationsAreLoggedOnce() {
        phone.notificationsAllowed(false)
        openSignIn()
        phone.tap("#googleSignIn")
        // Answers the Google sign-in screen with success and an id token.
        phone.answer(true, mapOf(GoogleSignIn.EXTRA_ID_TOKEN to "seed-google-token"))
        phone.tap("Warsaw")
        assertTrue(phone.screen(), phone.top is LocationJustificationDialog)
        assertTrue(permissionRequests().isEmpty())

        phone.tap("#locationJustificationContinueBttn")
        // `single()` means the continue button sent exactly one permission request.
        val names = permissionRequests().single().intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertTrue(names.contentToString(), Manifest.permission.ACCESS_FINE_LOCATION in names)
        phone.answer(true, emptyMap())
        assertEquals(1, analyticsEvents("location_allow"))
        if (phone.top is AnnouncementDialog) phone.back()

        // The dashboard starts again (a link): neither the explanation nor the request comes back.
        phone.link("finebite://cities/last/dates/soonest/offers")
        phone.settle()
        if (phone.top is AnnouncementDialog) phone.back()
        assertTrue(phone.screen(), phone.top is DashboardActivity && permissionRequests().isEmpty())
        assertTrue(phone.stack.none { it.activity is LocationJustificationDialog })
        // The count is still 1 after the restart, so the disabled notifications are reported once.
        assertEquals(1, analyticsEvents("notification_disabled"))
    }
}
