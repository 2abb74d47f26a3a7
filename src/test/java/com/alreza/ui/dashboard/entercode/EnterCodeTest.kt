/*
 * Applies codes on the enter-code screen and checks each outcome. An unknown code and an already
 * used code each show the backend's error as a toast. A valid code shows an alert and logs one
 * success event. The second attempt reaches the screen by deep link instead of the drawer.
 */
package com.alreza.ui.dashboard.entercode

import com.alreza.AppTest
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.analyticsEvents
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EnterCodeTest : AppTest() {

    /**
     * Types the code and taps done, then waits out the one-second tap limit so that the next
     * call's tap is not ignored.
     */
    private fun apply(code: String) {
        phone.type("#enterCodeTextEdit", code)
        phone.tap("#enterCodeDoneBttn")
        // Done takes one tap a second.
        phone.waitFor(1.0)
    }

    @Test
    fun aCodeIsAppliedOnceAndUnknownOrUsedCodesShowTheBackendsError() {
        signIn()
        openFromDrawer("Enter code")
        apply("NOPE")
        assertEquals("There is no such code.", ShadowToast.getTextOfLatestToast())
        apply("WELCOME10")
        val alert = phone.screen()
        assertTrue(alert, "Code applied" in alert && "You get 10 PLN off your next paid booking." in alert)
        // Exactly one code_success event, so the unknown code logged none.
        assertEquals(1, analyticsEvents("code_success"))
        phone.tap("OK")
        assertTrue(phone.screen(), phone.top is DashboardActivity)

        // The codes link opens the same screen; the code is used now.
        phone.link("finebite://codes")
        phone.settle()
        if (phone.top is AnnouncementDialog) phone.back()
        assertTrue(phone.screen(), phone.top is EnterCodeActivity)
        apply("WELCOME10")
        assertEquals("You have already used this code.", ShadowToast.getTextOfLatestToast())
        // The backend answered the reused code with 409.
        assertTrue(backend.requests().contains("POST /codes -> 409"))
    }
}
