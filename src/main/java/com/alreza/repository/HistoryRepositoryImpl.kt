/*
 * Mirrors the city repository for history items. requestHistory emits HistoryDao's stored list and
 * then subscribes to requestHistoryUpdate, whose doOnNext clears the table and inserts each fresh
 * response. A failed request leaves stored history untouched because the write step never runs.
 */
package com.alreza.repository

import com.alreza.data.booking.HistoryItem
import com.alreza.net.ApiClient
import com.alreza.persistence.dao.HistoryDao
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoryRepositoryImpl @Inject constructor(
        private val apiClient: ApiClient,
        private val historyDao: HistoryDao
) : HistoryRepository {

    override fun requestHistory(): Observable<List<HistoryItem>> {
        return requestHistoryUpdate()
                .startWith(historyDao.historyList.toObservable())
    }

    override fun requestHistoryUpdate(): Observable<List<HistoryItem>> {
        return apiClient.getHistory()
                .doOnNext {
                    historyDao.deleteAll()
                    historyDao.insertAll(it)
                }
    }
}
