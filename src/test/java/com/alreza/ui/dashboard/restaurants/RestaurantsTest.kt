/*
 * Covers the restaurant list for city 1: distances from a location fix, name search, refresh, and
 * the cached list offline. It also covers filtering by type through the picker and the details
 * screen with its offers, menu link and map. The shared openRestaurants extension, also used by
 * the map test, works in four steps. It signs in, grants location, sets a fix, and opens the list
 * by link, dismissing the announcement if it shows.
 */
package com.alreza.ui.dashboard.restaurants

import android.Manifest
import android.net.ConnectivityManager
import com.alreza.AppTest
import com.alreza.ui.common.PickerActivity
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Signs in, allows the location, gets a fix in central Warsaw and opens Warsaw's restaurants by link. */
fun AppTest.openRestaurants() {
    signIn()
    // The location permission the first dashboard start asked for.
    phone.answer(true, emptyMap())
    // The list's distances, such as 0.4 km, are measured from this point.
    phone.location(52.2297, 21.0122)
    phone.link("finebite://cities/1/places")
    phone.settle()
    // The announcement may cover the list, so it is dismissed only when present.
    if (phone.top is AnnouncementDialog) phone.back()
}

/** Warsaw's restaurants, the type picker and a restaurant's details. */
class RestaurantsTest : AppTest() {

    @Test
    fun listsTheCitysRestaurantsWithDistanceSearchesByNameAndRefreshes() {
        openRestaurants()
        var screen = phone.screen()
        assertTrue(screen, phone.top is DashboardActivity && "GET /cities/1/places -> 200" in screen)
        // Each address line ends with its distance from the fix.
        assertTrue(screen, "Olive & Thyme" in screen && "Hoża 41 · 0.4 km" in screen && "Bistro Wisła" in screen)
        phone.tap("#search_src_text")
        // Lowercase names still match SAK, so the search ignores case and keeps only the matching
        // restaurant.
        phone.type("#search_src_text", "SAK")
        screen = phone.screen()
        assertTrue(screen, "Sakura House" in screen && "Olive & Thyme" !in screen)
        phone.tap("#cancelSearchButton")
        phone.refresh()
        screen = phone.screen()
        assertTrue(screen, "Olive & Thyme" in screen && "GET /cities/1/places -> 200" in screen)
        // The approximate location alone (the precise one taken back in the settings) still gives distances.
        shadowOf(phone.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        phone.link("finebite://cities/1/places")
        phone.settle()
        if (phone.top is AnnouncementDialog) phone.back()
        screen = phone.screen()
        assertTrue(screen, "Hoża 41 · 0.4 km" in screen)
    }

    /** The list is cached in Room by city: offline, the city's list still comes back. */
    @Test
    fun offlineTheCitysListComesFromTheCache() {
        openRestaurants()
        // Loads the list once while online, so the city's rows are cached.
        phone.screen()
        // With no active network, the app treats itself as offline.
        shadowOf(phone.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        phone.link("finebite://cities/1/places")
        phone.settle()
        if (phone.top is AnnouncementDialog) phone.back()
        val screen = phone.screen()
        assertTrue(screen, "Olive & Thyme" in screen && "Sakura House" in screen && "Bistro Wisła" in screen)
        // The screen dump shows no list request, so the rows came from the cache.
        assertFalse(screen, "GET /cities/1/places" in screen)
    }

    @Test
    fun pickingATypeFiltersTheList() {
        openRestaurants()
        phone.tap("#leftPicker")
        assertTrue(phone.screen(), phone.top is PickerActivity)
        // Picking a type and confirming writes it into the left picker and filters the rows.
        phone.tap("Polish")
        phone.tap("#pickerOkButton")
        val screen = phone.screen()
        assertTrue(screen, "leftPicker: Polish" in screen && "Bistro Wisła" in screen && "Sakura House" !in screen)
    }

    @Test
    fun detailsShowTheRestaurantAndOpenAnOfferALinkAndTheMap() {
        openRestaurants()
        phone.tap("Sakura House")
        var screen = phone.screen()
        assertTrue(screen, phone.top is RestaurantDetailsActivity && "GET /cities/1/places/12 -> 200" in screen)
        assertTrue(screen, "Tasting menu" in screen && "About Sakura House" in screen && "You may also like" in screen)
        // An offer day opens that offer's booking details. The date in the path is matched loosely
        // because it depends on today.
        phone.tap("Tomorrow")
        screen = phone.screen()
        assertTrue(screen, phone.top is BookingDetailsActivity && Regex("GET /cities/1/dates/[-0-9]+/offers/103 -> 200") in screen)
        phone.back()
        phone.tap("Menu")
        screen = phone.screen()
        // The menu link opens outside the app as a VIEW intent.
        assertTrue(screen, "outside screen: Intent { act=android.intent.action.VIEW dat=https://example.com/" in screen)
        phone.tap("#onRestaurantMapView")
        assertTrue(phone.screen(), phone.top is MapActivity)
    }
}
