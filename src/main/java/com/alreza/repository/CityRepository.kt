/*
 * Contract for city lists, offered either cached-then-fresh or as a network refresh only.
 */
package com.alreza.repository

import com.alreza.data.City
import io.reactivex.Observable

interface CityRepository {

    fun requestCities(): Observable<List<City>>

    fun requestCitiesUpdate(): Observable<List<City>>
}
