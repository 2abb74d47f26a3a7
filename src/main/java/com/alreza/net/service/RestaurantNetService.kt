package com.alreza.net.service

import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Both routes are absolute paths. In getRestaurant, the {placeId} placeholder is filled from the
 * parameter named placeId.
 */
interface RestaurantNetService {

    /**
     * Fetches city places.
     *
     * Fetches all places in the city by the given city id.
     *
     * @param cityId city id.
     */
    @GET("/cities/{cityId}/places")
    fun getRestaurants(@Path("cityId") cityId: Long): Observable<List<RestaurantDigest>>

    /**
     * Fetches city place.
     *
     * Fetches a place in the city by the given city id and place id.
     *
     * @param cityID city id.
     * @param placeId place id.
     * @return An observable with a [com.alreza.data.restaurant.RestaurantDetails] object.
     */
    @GET("/cities/{cityId}/places/{placeId}")
    fun getRestaurant(@Path("cityId") cityID: Long,
                      @Path("placeId") placeId: Long): Observable<RestaurantDetails>
}
