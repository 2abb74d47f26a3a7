/*
 * Serves restaurant lists and details by emitting the stored copy first and then the server's
 * answer, which is written back to storage as it arrives.
 */
package com.alreza.repository

import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.net.ApiClient
import com.alreza.persistence.dao.RestaurantDao

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestaurantRepositoryImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val restaurantDao: RestaurantDao
) : RestaurantRepository {

    override fun requestRestaurants(cityID: Long): Observable<List<RestaurantDigest>> {
        // As with news, the network call starts only once the stored digests for cityID complete.
        return requestRestaurantsUpdate(cityID)
            .startWith(restaurantDao.getRestaurantDigests(cityID).toObservable())
    }

    override fun requestRestaurantsUpdate(cityID: Long): Observable<List<RestaurantDigest>> =
        apiClient.getRestaurants(cityID).doOnNext {
            // Deleting by cityID before inserting drops digests the server no longer returns for
            // that city, while stored digests of other cities stay.
            restaurantDao.deleteRestaurantDigests(cityID)
            restaurantDao.insertRestaurantDigests(it)
        }

    override fun requestRestaurant(
        cityID: Long,
        placeId: Long
    ): Observable<RestaurantDetails> {
        // The stored details are looked up by placeId alone, so cityID matters only for the server
        // call.
        return requestRestaurantUpdate(cityID, placeId)
            .startWith(restaurantDao.getRestaurantDetails(placeId).toObservable())
    }

    override fun requestRestaurantUpdate(
        cityID: Long,
        placeId: Long
    ): Observable<RestaurantDetails> =
        apiClient.getRestaurant(cityID, placeId).doOnNext {
            restaurantDao.insertRestaurantDetails(it)
        }
}
