/*
 * Serves cities from CityDao first, then from ApiClient. Each network response replaces the whole
 * stored table, deleting before inserting so that removed cities vanish. requestCities reuses
 * requestCitiesUpdate for that fetch-and-save step.
 */
package com.alreza.repository

import com.alreza.data.City
import com.alreza.net.ApiClient
import com.alreza.persistence.dao.CityDao
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CityRepositoryImpl @Inject constructor(
        private val apiClient: ApiClient,
        private val cityDao: CityDao
): CityRepository{

    override fun requestCities(): Observable<List<City>> {
        return requestCitiesUpdate()
                .startWith(cityDao.getCityList().toObservable())
    }

    override fun requestCitiesUpdate(): Observable<List<City>> {
        return apiClient.getCities()
                .doOnNext {
                    cityDao.deleteAll()
                    cityDao.insertAll(it)
                }
    }
}
