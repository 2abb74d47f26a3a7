package com.alreza.net.service

import com.alreza.data.City
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Fetches the full city list in a single call; it takes no parameters.
 */
interface CityNetService {

    /**
     * Fetches cities list from the API.
     * @return An observable with the list of cities.
     */
    @GET("/cities")
    fun getCities(): Observable<List<City>>
}
