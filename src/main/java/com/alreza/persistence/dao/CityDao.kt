/*
 * Gives Room access to the city table: it reads all cities, inserts a list with REPLACE on key
 * conflicts and deletes every row.
 */
package com.alreza.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alreza.data.City

import io.reactivex.Maybe

@Dao
interface CityDao {

    @Query("SELECT * FROM city")
    fun getCityList() : Maybe<List<City>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cities: List<City>)

    @Query("DELETE FROM city")
    fun deleteAll()

}
