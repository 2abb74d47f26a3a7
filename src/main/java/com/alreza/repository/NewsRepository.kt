/*
 * Declares two ways to get notifications: a combined stream and an update-only request.
 */
package com.alreza.repository

import com.alreza.data.notification.Notification
import io.reactivex.Observable

interface NewsRepository {

    fun requestNews(): Observable<List<Notification>>

    fun requestNewsUpdate(): Observable<List<Notification>>
}
