/*
 * Drives the screen for editing and cancelling an existing booking, end to end against the test
 * backend. One test raises and then lowers the guest count of a paid booking; the other cancels a
 * free booking. Each test first creates its booking on the backend as the seeded user, then signs
 * in and reaches EditBookingActivity through the booking details. The assertions check both the
 * screen text and the backend's request log, where each entry reads as method, path, arrow and
 * status.
 */
package com.alreza.ui.dashboard.allbookings.editorcancel

import android.view.View
import android.widget.TextView
import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.allbookings.bookAsSeededUser
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Changing a booking's guest count and cancelling it (EditBookingActivity, from the booking's details). */
class EditBookingTest : AppTest() {

    /** Pays one guest of Bistro Wisła's dinner (106) by card, as the seeded user from another phone. */
    private fun paidDinnerForOne() {
        // Books over raw HTTP as the seeded user's token, outside the app, so the booking already
        // exists when the app loads it.
        val answer = (URL(backend.url() + "me/bookings").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("X-Authentication-Token", "seed-auth-token")
            // The body pays for a single guest by card, and that card method answers with a
            // redirect page that must be confirmed.
            outputStream.use { it.write("""{"offerId":106,"peopleCount":1,"extraAnswers":[],"paymentData":{"amountToPay":60.0,"currency":"PLN",
                "cardNumber":"4111111111111111","cvvCode":"123","expirationMonth":"12","expirationYear":"30","method":"creditCard3ds-paylane"}}""".toByteArray()) }
            inputStream.reader().readText()
        }
        // Follows the returned redirect page to its confirm path. Redirects are not followed, and
        // reading responseCode is what sends the request; its value is dropped.
        val page = JsonParser.parseString(answer).asJsonObject["transactionData"].asJsonObject["redirectUrl"].asString
        (URL("$page/confirm").openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
    }

    @Test
    fun changeTheGuestCountPaidThenFree() {
        // The paid booking must exist before sign-in, so the details screen has something to edit.
        paidDinnerForOne()
        signIn()
        // Opens the restaurant for city 1, place 13 by deep link, and settle lets the started
        // screens load before the taps.
        phone.link("finebite://cities/1/places/13")
        phone.settle()
        phone.tap("Dinner")
        phone.tap("19:30")
        phone.tap("#bookingDetailsEditCancel")
        assertTrue(phone.screen(), phone.top is EditBookingActivity)

        // More guests cost more: the flow takes the card in edit mode and hands back its answer.
        phone.tap("2 guests")
        // The first tap opens the card form in edit mode; the second tap, after the card is typed,
        // submits it.
        phone.tap("Pay 50 PLN")
        phone.type("#cardNumberET", "4111111111111111")
        phone.type("#cardDateET", "12/30")
        phone.type("#cardCVVET", "123")
        phone.tap("Pay 50 PLN")
        // Confirms the web payment page, after which the app patches the booking with the new
        // count.
        phone.web("Confirm")
        assertTrue(backend.requests().any { Regex("PATCH /me/bookings/\\w+ -> 200").matches(it) })
        assertTrue(phone.screen(), phone.top is EditBookingActivity && "Your booking is now for 2 guest(s)." in phone.screen())
        phone.tap("OK")

        // Fewer guests cost nothing more: the booking is patched at once.
        phone.tap("#bookingDetailsEditCancel")
        phone.tap("1 guest")
        phone.tap("Save changes")
        // Exactly two successful PATCHes: the one after payment plus this one, so lowering the
        // count sent a single request and had no payment step.
        assertEquals(2, backend.requests().count { Regex("PATCH /me/bookings/\\w+ -> 200").matches(it) })
        assertTrue(phone.screen(), "Your booking is now for 1 guest(s)." in phone.screen())
    }

    @Test
    fun cancelABooking() {
        assertEquals(200, backend.bookAsSeededUser("""{"offerId":101,"peopleCount":2,"extraAnswers":[{"question":"Are you 18 or older?","answers":["Yes"]}]}"""))
        signIn()
        phone.tap("Olive & Thyme")
        phone.tap("#bookingDetailsEditCancel")
        // The cancel button carries its own subtext.
        val cancelButton = phone.top.findViewById<View>(R.id.cancelBookingButton)!!
        // The subtext lives inside the cancel button's own layout, so it is looked up from that
        // button rather than from the screen.
        assertEquals("Free cancellation up to 24 hours before", cancelButton.findViewById<TextView>(R.id.redButtonSubText)!!.text.toString())
        phone.tap("Cancel this booking")
        // The second tap confirms in the dialog that the first tap opened.
        phone.tap("Cancel booking")
        assertTrue(backend.requests().any { Regex("DELETE /me/bookings/\\w+ -> 200").matches(it) })
        assertTrue(phone.screen(), "Your table at Olive & Thyme is released." in phone.screen())
        phone.tap("OK")
        // Back on the details screen, booking is offered again because the booking is gone.
        assertTrue(phone.screen(), phone.top is BookingDetailsActivity && "Book a table" in phone.screen())
    }
}
