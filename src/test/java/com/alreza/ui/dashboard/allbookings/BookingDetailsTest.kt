/*
 * Tests an offer's details screen and its other dates. The first test checks the details' text and
 * the links to the menu, the map and the restaurant profile, then opens a similar offer whose
 * pre-booking dialog starts the booking flow. The second test opens another date's offer. The
 * third test edits the seed and books through the backend before sign-in, so the book button
 * either aborts a pending card payment or follows the dialog's link.
 */
package com.alreza.ui.dashboard.allbookings

import com.alreza.AppTest
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An offer's details (BookingDetailsActivity) and its other dates (OtherDatesActivity). */
class BookingDetailsTest : AppTest() {

    /**
     * An ISO date `plus` days from today, as the backend's paths use it; for example, `day(1)` is
     * tomorrow's date.
     */
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).toString()

    @Test
    fun offerDetailsShowTheOfferItsRestaurantAndSimilarOffers() {
        phone.location(52.2297, 21.0122)
        signIn()
        // Grants the location permission that is asked for after sign-in.
        phone.answer(true, emptyMap()) // the location permission
        phone.tap("Olive & Thyme")
        assertTrue(phone.screen(), phone.top is BookingDetailsActivity)
        // Offer 101 is fetched for today's date.
        assertTrue(backend.requests().contains("GET /cities/1/dates/${day(0)}/offers/101 -> 200"))
        val details = phone.screen()
        listOf("Our chef at work", "Free", "New", "1-4 guests · 0.6 km", "Nowy Świat 12, Warsaw", "Wine list", "12k followers",
            "Other offers you may like", "Bistro Wisła").forEach { assertTrue("$it in $details", it in details) }

        phone.tap("Menu")
        // The menu link leaves the app as a VIEW intent for an https page.
        assertTrue(phone.screen().contains("outside screen: Intent { act=android.intent.action.VIEW dat=https://example.com/"))
        phone.menu("#viewMapButton")
        assertTrue(phone.screen(), phone.top is MapActivity)
        phone.back()
        phone.tap("Restaurant profile")
        assertTrue(phone.screen(), phone.top is RestaurantDetailsActivity)
        phone.back()

        // A similar offer opens its own details; its pre-booking dialog's OK starts the booking flow.
        phone.tap("Bistro Wisła")
        // The similar offer 105 is fetched for tomorrow.
        assertTrue(backend.requests().contains("GET /cities/1/dates/${day(1)}/offers/105 -> 200"))
        phone.tap("#redButtonLayout")
        assertTrue(phone.screen(), "Before you book" in phone.screen())
        // Confirming the "Before you book" dialog leads into the booking flow.
        phone.tap("OK")
        assertTrue(phone.screen(), phone.top is BookingFlowContainerActivity)
    }

    @Test
    fun otherDatesOpenTheChosenOffer() {
        signIn()
        phone.tap("Olive & Thyme")
        phone.tap("See other dates")
        assertTrue(phone.screen(), phone.top is OtherDatesActivity && "Other dates at Olive & Thyme" in phone.screen())
        phone.tap("#reservationDateText")
        assertTrue(phone.screen(), phone.top is BookingDetailsActivity && "A free lunch of the day." in phone.screen())
        // The other date's offer 102 is fetched for the day after tomorrow.
        assertTrue(backend.requests().contains("GET /cities/1/dates/${day(2)}/offers/102 -> 200"))
    }

    @Test
    fun theBookButtonFollowsTheDialogLinkOrAbortsAPendingPayment() {
        // Offer 105's pre-booking dialog gets a url, so its OK opens place 13 instead of the
        // booking flow.
        backend.reseed { it.offer(105).getAsJsonObject("dialogBeforeBooking").addProperty("url", "finebite://cities/1/places/13") }
        // A card payment for Bistro Wisła's dinner (106) waits for its 3-D Secure page.
        assertEquals(200, backend.bookAsSeededUser("""{"offerId":106,"peopleCount":1,"extraAnswers":[],"paymentData":{"amountToPay":60.0,
            "currency":"PLN","cardNumber":"4111111111111111","cvvCode":"123","expirationMonth":"12","expirationYear":"30",
            "name":"Anna Nowak","method":"creditCard3ds-paylane"}}"""))
        signIn()
        phone.tap("#leftPickerText")
        phone.tap("Tomorrow")
        phone.tap("#pickerOkButton")
        phone.tap("Bistro Wisła")
        phone.tap("See other dates")
        phone.tap("#reservationDateText")
        // The pending payment booked above is shown on the offer.
        assertTrue(phone.screen(), "Payment pending" in phone.screen())
        phone.tap("#redButtonLayout")
        phone.tap("Cancel payment")
        // `\w+` stands for the payment's id; the context names the details screen as the origin.
        assertTrue(backend.requests().any { it.matches(Regex("DELETE /me/pending-payments/\\w+\\?context=offerDetails -> 200")) })
        phone.tap("OK")
        // Once the payment is aborted, the button offers booking again.
        assertTrue(phone.screen(), "Book a table" in phone.screen())

        // The pre-booking dialog's link leads away instead of into the booking flow.
        phone.back()
        phone.back()
        phone.tap("#redButtonLayout")
        phone.tap("OK")
        // The dialog's url opened a restaurant page instead of the booking flow.
        assertTrue(phone.screen(), phone.top is RestaurantDetailsActivity && "Bistro Wisła" in phone.screen())
    }
}
