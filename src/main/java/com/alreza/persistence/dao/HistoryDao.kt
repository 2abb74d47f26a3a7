/*
 * Reads, replaces and clears the history_item table through Room.
 */
package com.alreza.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alreza.data.booking.HistoryItem

import io.reactivex.Maybe

@Dao
interface HistoryDao {

    /**
     * The query is annotated on the getter, so each read of historyList builds a fresh Maybe for
     * the query.
     */
    @get:Query("SELECT * FROM history_item")
    val historyList: Maybe<List<HistoryItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(historyItems: List<HistoryItem>)

    @Query("DELETE FROM history_item")
    fun deleteAll()
}
