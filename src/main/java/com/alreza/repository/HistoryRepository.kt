/*
 * Contract for booking history, offered as a stored-then-fresh stream or as a network refresh
 * alone.
 */
package com.alreza.repository

import com.alreza.data.booking.HistoryItem
import io.reactivex.Observable

interface HistoryRepository {


    fun requestHistory(): Observable<List<HistoryItem>>

    fun requestHistoryUpdate(): Observable<List<HistoryItem>>

}
