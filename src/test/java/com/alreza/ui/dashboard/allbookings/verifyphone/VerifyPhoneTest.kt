/*
 * Takes a brand-new user from Google sign-in through the booking form into phone verification, and
 * back into the booking flow. The backend is reseeded first so the resend countdown lasts one
 * second. The test then checks four things in order: an invalid e-mail sends nothing, and a valid
 * form saves the profile and requests a code. A resend carries the retry flag, and a wrong code
 * shows an alert. Finally, an incoming SMS completes verification and returns to the guest count
 * step.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

import com.alreza.AppTest
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity
import com.alreza.ui.dashboard.allbookings.reseed
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.locationjustification.LocationJustificationDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertTrue
import org.junit.Test

/** A new user's phone check on the way into the booking flow (VerifyPhoneActivity). */
class VerifyPhoneTest : AppTest() {

    @Test
    fun verifyTheNumberTypedInTheBookingFlow() {
        // A one-second countdown lets the resend link show at once.
        backend.reseed { it.getAsJsonObject("texts").getAsJsonObject("phoneVerification").addProperty("countdownTimeSeconds", 1) }
        openSignIn()
        phone.tap("#googleSignIn")
        // Returns a successful result with an ID token, as the Google sign-in screen would.
        phone.answer(true, mapOf(GoogleSignIn.EXTRA_ID_TOKEN to "jan-token"))
        phone.tap("#termsContinueButton")
        phone.tap("Warsaw")
        // Either dialog may or may not appear, so each is dismissed only when it is on top.
        if (phone.top is LocationJustificationDialog) phone.tap("#locationJustificationContinueBttn")
        if (phone.top is AnnouncementDialog) phone.back()
        phone.tap("Olive & Thyme")
        phone.tap("Book a table")

        phone.type("#firstNameET", "Jan")
        phone.type("#lastNameET", "Kowalski")
        phone.type("#emailET", "jan@example")
        phone.type("#phoneET", "+48 600 700 800")
        // A bad e-mail is refused before anything is sent.
        backend.newRequests()
        phone.tap("#redButtonText")
        assertTrue(phone.screen(), backend.newRequests().isEmpty())
        phone.type("#emailET", "jan@example.com")
        phone.tap("#redButtonText")
        assertTrue(phone.screen(), phone.top is VerifyPhoneActivity && "We sent a code to +48 600 700 800." in phone.screen())
        assertTrue(backend.requests().containsAll(listOf("PATCH /me -> 200", "POST /me/phone-verification -> 200")))

        // Waits past the one-second countdown so the resend link is active.
        phone.waitFor(1.5)
        phone.tap("Send the code again")
        assertTrue(backend.requests().contains("POST /me/phone-verification?retry=true -> 200"))
        // A code the backend did not issue, to reach the mismatch alert.
        phone.type("#verificationCodeInput", "000000")
        phone.tap("#redButtonText")
        assertTrue(phone.screen(), "The code does not match the one we sent." in phone.screen())
        phone.tap("OK")
        // The SMS stand-in's broadcast fills in the code and sends it.
        if (phone.top !is VerifyPhoneActivity) phone.tap("#redButtonText")
        // The SMS carries the code the backend issued last. The app submits it with PUT and then
        // reloads the user with GET /me.
        phone.sms("Your code is ${backend.lastSmsCode()}")
        assertTrue(backend.requests().containsAll(listOf("PUT /me/phone-verification -> 200", "GET /me -> 200")))
        assertTrue(phone.screen(), "Your phone number is confirmed." in phone.screen())
        phone.tap("OK")
        assertTrue(phone.screen(), phone.top is BookingFlowContainerActivity && "How many guests?" in phone.screen())
    }
}
