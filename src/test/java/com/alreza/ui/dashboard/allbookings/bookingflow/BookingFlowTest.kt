package com.alreza.ui.dashboard.allbookings.bookingflow

import android.widget.TextView
import com.alreza.AppTest
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking an offer through BookingFlowContainerActivity: free, and paid by card with 3-D Secure. */
class BookingFlowTest : AppTest() {

    private fun sent(prefix: String) = backend.requests().any { it.startsWith(prefix) }

    @Test
    fun bookAFreeOfferAndSeeItInMyBookings() {
        signIn()
        phone.tap("Olive & Thyme")
        phone.tap("Book a table")
        // The phone turns: the flow stays on its first screen.
        phone.stack.last().controller.recreate()
        phone.settle()
        assertTrue(phone.screen(), "How many guests?" in phone.screen())
        phone.tap("2 guests")
        // The required question is still open: the button refuses.
        phone.tap("Book for free")
        assertFalse(phone.screen(), sent("POST /me/bookings"))
        phone.tap("Yes")
        phone.tap("Book for free")
        assertTrue(backend.requests().contains("POST /me/bookings -> 200"))
        assertTrue(phone.screen(), phone.top is BookingFlowContainerActivity && "See you at Olive & Thyme" in phone.screen())

        // My bookings open on a fresh task (NEW_TASK with CLEAR_TASK).
        phone.tap("I will do it later")
        if (phone.top is AnnouncementDialog) phone.back()
        assertEquals(phone.screen(), 1, phone.stack.size)
        assertTrue(phone.screen(), phone.top is DashboardActivity && "Olive & Thyme" in phone.screen() && "Booked" in phone.screen())
    }

    @Test
    fun payByCardWith3DSecureThenWithTheSavedCard() {
        signIn()
        phone.link("finebite://cities/1/places/12")
        phone.settle()
        phone.tap("18:30")
        phone.tap("Book a table")
        listOf("1 guest", "Birthday", "Dessert", "#redButtonText", "#termCheckbox:1", "Confirm this booking").forEach { phone.tap(it) }
        // One term is left unticked: nothing goes on.
        assertFalse(phone.screen(), sent("GET /available-payment-methods"))
        phone.tap("#termCheckbox:2")
        phone.tap("Confirm this booking")
        phone.type("#cardNumberET", "4111 1111 1111 1111")
        // A one-digit month and its slash stay as typed.
        phone.type("#cardDateET", "1/")
        assertEquals("1/", (phone.find("#cardDateET") as TextView).text.toString())
        phone.type("#cardDateET", "1230")
        phone.type("#cardCVVET", "123")
        phone.tap("Pay 120 PLN")
        assertTrue(phone.screen(), phone.top is WebViewActivity)
        // The flow's screen is recreated behind the page (the phone turned).
        phone.stack[phone.stack.size - 2].controller.recreate()
        // The 3-D Secure page's answer comes back to the flow as the app's callback URL.
        phone.web("Confirm")
        assertTrue(phone.screen(), phone.top is BookingFlowContainerActivity && "You're booked!" in phone.screen())

        // The next paid offer offers the saved card; leaving its 3-D Secure page aborts the payment.
        phone.link("finebite://cities/1/places/12")
        phone.settle()
        listOf("20:00", "Book a table", "1 guest", "#redButtonText", "#termCheckbox", "Confirm this booking").forEach { phone.tap(it) }
        assertTrue(phone.screen(), "••••••••••••1111" in phone.screen())
        phone.tap("Pay 120 PLN")
        phone.back()
        phone.tap("Leave")
        assertTrue(phone.screen(), backend.requests().any { Regex("DELETE /me/pending-payments/\\w+\\?context=bookingCreation -> 200").matches(it) })
        phone.tap("OK")

        // A cleared card is typed again; a refused 3-D Secure page shows the bank's answer.
        phone.menu("#clearButton")
        phone.tap("Clear")
        assertFalse(phone.screen(), "1111" in phone.screen())
        phone.type("#fullNameET", "Anna Nowak")
        phone.type("#cardNumberET", "4111111111111111")
        phone.type("#cardDateET", "12/30")
        phone.type("#cardCVVET", "123")
        phone.tap("Pay 120 PLN")
        phone.web("Refuse")
        assertTrue(phone.screen(), phone.top is BookingFlowContainerActivity && "Your bank refused the payment" in phone.screen())
    }
}
