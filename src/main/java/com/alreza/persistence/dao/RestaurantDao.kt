/*
 * Gives Room access to restaurant_details by id and to restaurant_digest rows grouped by cityId.
 * Inserts replace rows with a clashing key, and the delete clears one city's digests.
 */
package com.alreza.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest

import io.reactivex.Maybe

@Dao
interface RestaurantDao {

    /**
     * The result is a single row, so the Maybe completes empty when no details with this id are
     * stored.
     */
    @Query("SELECT * FROM restaurant_details WHERE id = :id")
    fun getRestaurantDetails(id: Long): Maybe<RestaurantDetails>

    @Query("SELECT * FROM restaurant_digest WHERE cityId = :cityId")
    fun getRestaurantDigests(cityId: Long) : Maybe<List<RestaurantDigest>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRestaurantDetails(restaurantDetails: RestaurantDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRestaurantDigests(restaurantDigest: List<RestaurantDigest>)

    @Query("DELETE FROM restaurant_digest WHERE cityId = :cityId")
    fun deleteRestaurantDigests(cityId: Long)

}
