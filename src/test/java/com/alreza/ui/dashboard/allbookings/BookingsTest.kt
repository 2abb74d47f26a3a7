/*
 * Tests the offers list for a date and the user's own bookings. Date, type and time pickers narrow
 * the list, and the backend's request log shows what each refresh or return fetches.
 * `backend.newRequests()` is called once to drain the log before an action, so the next call
 * returns only that action's requests. Seed edits and bookings made through the backend set up
 * full offers, missing hour ranges and existing bookings before sign-in.
 */
package com.alreza.ui.dashboard.allbookings

import android.widget.TextView
import com.alreza.AppTest
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.google.gson.JsonArray
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Offers for a date (BookingsFragment) and my bookings (UserBookingsFragment). */
class BookingsTest : AppTest() {

    /**
     * ISO date of tomorrow, matching the date segment in the backend's paths.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * Opens a picker, chooses an option and confirms with OK.
     */
    private fun pick(picker: String, option: String) {
        phone.tap(picker)
        phone.tap(option)
        phone.tap("#pickerOkButton")
    }

    /**
     * Reads the text of a view found by text or by `#id`.
     */
    private fun text(target: String) = (phone.find(target) as TextView).text.toString()

    @Test
    fun offersOfADayAreFilteredRefreshedAndOpen() {
        // Sakura House's tasting menu (103) is fully booked.
        backend.reseed { it.offer(103).addProperty("places", 0) }
        signIn()
        // The first load asks for the soonest date, shown as Today.
        assertTrue(backend.requests().contains("GET /cities/1/dates/soonest/offers -> 200"))
        assertTrue(phone.screen(), "Olive & Thyme" in phone.screen() && text("#leftPickerText") == "Today")

        pick("#leftPickerText", "Tomorrow")
        assertTrue(backend.requests().contains("GET /cities/1/dates/$tomorrow/offers -> 200"))
        // No foreground means the offer is not dimmed.
        assertNull(phone.find("Bistro Wisła").foreground)
        pick("#middlePickerText", "Tasting menu")
        // The type filter hides Bistro Wisła, which is not a tasting menu.
        assertFalse(phone.screen(), "#bookingDetailsName: Bistro Wisła" in phone.screen())
        // The taken offer is dimmed.
        assertNotNull(phone.find("Sakura House").foreground)
        // The time filter hides Sakura House's tasting menu.
        pick("#rightPickerText", "Lunch time")
        assertFalse(phone.screen(), "#bookingDetailsName: Sakura House" in phone.screen())

        backend.newRequests()
        phone.refresh()
        // A refresh fetches the dates again, then the offers for the kept date of tomorrow.
        assertEquals(listOf("GET /cities/1/dates -> 200", "GET /cities/1/dates/$tomorrow/offers -> 200"), backend.newRequests())

        pick("#rightPickerText", "Any time")
        pick("#middlePickerText", "All types")
        phone.tap("Bistro Wisła")
        assertTrue(phone.screen(), phone.top is BookingDetailsActivity)
        assertTrue(backend.requests().contains("GET /cities/1/dates/$tomorrow/offers/105 -> 200"))
        // Back after more than 5 s, the list updates silently.
        phone.waitFor(5.5)
        backend.newRequests()
        phone.back()
        // Only city requests are compared, because other calls may happen on return.
        assertEquals(listOf("GET /cities/1/dates -> 200", "GET /cities/1/dates/$tomorrow/offers -> 200"),
            backend.newRequests().filter { it.startsWith("GET /cities") })

        // The top banner's link goes through the deep-link handler.
        phone.tap("#bookingTopBanner")
        assertTrue(phone.screen(), phone.top is RestaurantDetailsActivity && "Sakura House" in phone.screen())
    }

    @Test
    fun aKeptPartOfDayThatTheNewDateLacksFallsBackToTheFirstRange() {
        signIn()
        pick("#rightPickerText", "Evening")
        // The next date's ranges have no "Evening".
        backend.reseed { seed ->
            seed.add("hourRangeList", JsonArray().apply { seed.getAsJsonArray("hourRangeList").take(2).forEach(::add) })
        }
        // The seed now keeps only the first two hour ranges, so the kept Evening is missing for
        // the new date.
        pick("#leftPickerText", "Tomorrow")
        // The choice falls back to the first range, Any time.
        assertEquals(phone.screen(), "Any time", text("#rightPickerText"))
        assertTrue(phone.screen(), text("#leftPickerText") == "Tomorrow" && "Bistro Wisła" in phone.screen())
    }

    @Test
    fun myBookingsListTheBookingsRefreshAndOpenOne() {
        // The booking of offer 105 exists before sign-in, so the list has an entry to show.
        assertEquals(200, backend.bookAsSeededUser("""{"offerId":105,"peopleCount":1,"extraAnswers":[]}"""))
        signIn()
        // The drawer slides in and, after the choice, out again.
        phone.tap("Navigate up")
        // Waits for the drawer's slide before tapping an item.
        phone.waitFor(1.0)
        phone.tap("Your bookings")
        phone.waitFor(1.0)
        assertTrue(backend.requests().contains("GET /me/bookings -> 200"))
        assertTrue(phone.screen(), text("Bistro Wisła").isNotEmpty() && "Booked" in phone.screen())
        backend.newRequests()
        phone.refresh()
        // Refreshing my bookings fetches only the bookings.
        assertEquals(listOf("GET /me/bookings -> 200"), backend.newRequests())

        phone.tap("Bistro Wisła")
        assertTrue(phone.screen(), phone.top is BookingDetailsActivity && "Edit or cancel booking" in phone.screen())
        // A booked offer's Edit/Cancel opens the edit screen, not the booking flow.
        phone.tap("Edit or cancel booking")
        // A booked offer opens the edit screen rather than the booking flow.
        assertTrue(phone.screen(), phone.top is EditBookingActivity)
    }
}
