/*
 * Tests editing the profile opened from the drawer. A changed phone is saved with PATCH /me and
 * then verified with the SMS code. Saving with no phone sends no verification request. Invalid
 * e-mail or phone input is refused before anything is sent. Leaving with unsaved changes asks
 * first, and saving from that prompt keeps the screen open.
 */
package com.alreza.ui.dashboard.userdetails

import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.reseed
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity
import com.alreza.ui.dashboard.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class UserDetailsTest : AppTest() {

    @Test
    fun aNewPhoneIsSavedThenVerifiedAndTheScreenCloses() {
        signIn()
        openFromDrawer("Your details")
        // The seeded user's phone is shown before any edit.
        assertTrue(phone.screen(), phone.top is UserDetailsActivity && "+48500100200" in phone.screen())
        phone.type("#phoneET", "+48600700800")
        phone.menu("#userDetailsSave")
        assertTrue(backend.requests().contains("PATCH /me -> 200"))
        assertTrue(phone.screen(), phone.top is VerifyPhoneActivity && "+48600700800" in phone.screen())
        // The SMS with the backend's latest code completes verification, and OK closes the screen.
        phone.sms("Your code is ${backend.lastSmsCode()}")
        phone.tap("OK")
        assertTrue(backend.requests().contains("PUT /me/phone-verification -> 200"))
        assertTrue(phone.screen(), phone.top is DashboardActivity)
    }

    @Test
    fun savingWithoutAPhoneAsksForNoCode() {
        // Reseeds the first user with an empty, unverified phone, so saving has no number to
        // verify.
        backend.reseed { it.getAsJsonArray("users")[0].asJsonObject.run { addProperty("phone", ""); addProperty("isPhoneVerified", false) } }
        signIn()
        openFromDrawer("Your details")
        phone.type("#firstNameET", "Ania")
        phone.menu("#userDetailsSave")
        assertTrue(backend.requests().contains("PATCH /me -> 200"))
        // The verification screen gets no number: it closes without asking the backend for a code.
        assertTrue(phone.screen(), phone.top is UserDetailsActivity && backend.requests().none { "phone-verification" in it })
    }

    @Test
    fun invalidInputIsRefusedAndUnsavedChangesAskFirst() {
        signIn()
        openFromDrawer("Your details")
        // Clears the log so that the refused saves can be shown to send nothing.
        backend.newRequests()
        phone.type("#emailET", "not-an-email")
        phone.menu("#userDetailsSave")
        // The app checks the e-mail format itself and shows its own message.
        assertEquals(phone.app.getString(R.string.email_not_valid), ShadowToast.getTextOfLatestToast())
        phone.type("#emailET", "anna@example.com")
        phone.type("#phoneET", "12")
        phone.menu("#userDetailsSave")
        assertEquals(phone.app.getString(R.string.phone_not_valid), ShadowToast.getTextOfLatestToast())
        // No request to /me itself was sent; the space after /me excludes longer paths such as
        // /me/history.
        assertTrue(backend.newRequests().none { "/me " in "$it " })

        // Restores the seeded phone, so only the name differs from what was saved.
        phone.type("#phoneET", "+48500100200")
        phone.type("#firstNameET", "Ania")
        phone.back()
        assertTrue(phone.screen(), "Close without saving?" in phone.screen())
        // Saving from the prompt keeps the screen; the verified, unchanged phone needs no new check.
        phone.tap("Save")
        assertTrue(backend.newRequests().contains("PATCH /me -> 200"))
        assertEquals(phone.app.getString(R.string.successful_update), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.top is UserDetailsActivity)
        // Nothing is left unsaved: back leaves at once.
        phone.back()
        assertTrue(phone.screen(), phone.top is DashboardActivity)
        // Opens the drawer, whose header shows the saved name.
        phone.tap("Navigate up")
        phone.waitFor(0.5)
        assertTrue(phone.screen(), "Ania Nowak" in phone.screen())
    }
}
