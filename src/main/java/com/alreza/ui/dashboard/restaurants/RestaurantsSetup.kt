/*
 * Bundle that replaceAllData applies at once: restaurants, picker labels (type first), search
 * flag.
 */
package com.alreza.ui.dashboard.restaurants

import com.alreza.data.restaurant.RestaurantDigest

data class RestaurantsSetup(val list: List<RestaurantDigest>, val pickers: Pair<String, String>, val isSearchMode: Boolean)
