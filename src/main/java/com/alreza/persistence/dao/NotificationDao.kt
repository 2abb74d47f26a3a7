/*
 * Reads, replaces and clears all rows of the notification table through Room.
 */
package com.alreza.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alreza.data.notification.Notification

import io.reactivex.Maybe

@Dao
interface NotificationDao {
    /**
     * Because the query sits on a getter, every access to notificationList returns a new Maybe
     * over the whole table.
     */
    @get:Query("SELECT * FROM notification")
    val notificationList: Maybe<List<Notification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(notifications: List<Notification>)

    @Query("DELETE FROM notification")
    fun deleteAll()
}
