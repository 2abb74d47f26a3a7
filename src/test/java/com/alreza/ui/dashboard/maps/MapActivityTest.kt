package com.alreza.ui.dashboard.maps

import android.location.LocationManager
import com.alreza.AppTest
import com.alreza.ui.dashboard.restaurants.openRestaurants
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Restaurants on a map (the maps stand-in keeps the markers). */
class MapActivityTest : AppTest() {

    private fun markers(screen: String) = screen.lines().count { it.trim().startsWith("map marker") }

    @Test
    fun aMarkerPerRestaurantAndTheUsersOpenTheDetails() {
        openRestaurants()
        phone.menu("#navViewOnMapRestaurants")
        var screen = phone.screen()
        // The user's marker first, then Warsaw's three restaurants, each once.
        assertTrue(screen, phone.top is MapActivity && "Map: Restaurants" in screen && "map marker 1: 52.2297,21.0122" in screen)
        assertEquals(screen, 4, markers(screen))
        phone.marker(3)
        phone.tap("Sakura House")
        screen = phone.screen()
        assertTrue(screen, phone.top is RestaurantDetailsActivity && "GET /cities/1/places/12 -> 200" in screen)
        // The details' mini map shows that one restaurant and names it in the title.
        phone.tap("#onRestaurantMapView")
        screen = phone.screen()
        assertTrue(screen, "Map: Sakura House" in screen && "map marker 2: 52.226,21.014" in screen)
        assertEquals(screen, 2, markers(screen))
        // Leaving a map stops its GPS updates.
        val gps = shadowOf(phone.app.getSystemService(LocationManager::class.java))
        val miniMap = phone.top as MapActivity
        assertTrue(miniMap in gps.locationUpdateListeners)
        phone.back()
        assertTrue(miniMap !in gps.locationUpdateListeners)
    }
}
