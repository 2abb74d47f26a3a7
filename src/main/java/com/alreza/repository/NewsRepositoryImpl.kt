/*
 * Serves notifications by emitting the stored copy first and then the server's list, which
 * replaces the stored copy on each emission.
 */
package com.alreza.repository

import com.alreza.data.notification.Notification
import com.alreza.net.ApiClient
import com.alreza.persistence.dao.NotificationDao

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepositoryImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val notificationDao: NotificationDao
) : NewsRepository {

    override fun requestNews(): Observable<List<Notification>> {
        // The server request is subscribed only after the stored stream completes, so an error
        // from storage ends the stream before any request is made.
        return requestNewsUpdate().startWith(notificationDao.notificationList.toObservable())
    }

    override fun requestNewsUpdate(): Observable<List<Notification>> =
        apiClient.getNewsList().doOnNext {
            notificationDao.deleteAll()
            notificationDao.insertAll(it)
        }
}
