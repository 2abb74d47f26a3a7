/*
 * Declares restaurant lookups, a digest list per city and details per place, each offered both as
 * a combined stream and as an update stream that only asks the server.
 */
package com.alreza.repository

import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest

import io.reactivex.Observable

interface RestaurantRepository {

    fun requestRestaurants(cityID: Long): Observable<List<RestaurantDigest>>

    fun requestRestaurantsUpdate(cityID: Long): Observable<List<RestaurantDigest>>

    fun requestRestaurant(cityID: Long, placeId: Long): Observable<RestaurantDetails>

    fun requestRestaurantUpdate(cityID: Long, placeId: Long): Observable<RestaurantDetails>
}
