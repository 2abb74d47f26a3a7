/*
 * Loads notifications through NewsRepository and marks them read through ApiClient. Loaded lists
 * go to loadedNews, and error codes go to apiErrors through showErrorMessages. Each kind of
 * request keeps one Disposable, so a new call cancels the previous one of the same kind. A
 * successful read call triggers requestNewsUpdate, so observers receive the list with the new read
 * states. onCleared disposes both.
 */
package com.alreza.ui.dashboard.news

import androidx.lifecycle.ViewModel
import com.alreza.data.notification.Notification
import com.alreza.data.notification.ReadNotifications
import com.alreza.net.ApiClient
import com.alreza.repository.NewsRepository
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NewsVM @Inject constructor(
    private val newsRepository: NewsRepository,
    private val apiClient: ApiClient) : ViewModel() {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees lists fetched after it
     * subscribes.
     */
    val loadedNews = PublishSubject.create<List<Notification>>()
    val apiErrors = PublishSubject.create<Int>()

    private var newsDisposable: Disposable? = null
    private var readNewsDisposable: Disposable? = null

    private val log = this.getLogger()

    // True while at least one loaded notification is unread
    var canRequestReadAll = true

    // News
    fun loadNews() {
        // Disposing first means only the latest fetch can emit into loadedNews.
        newsDisposable?.dispose()
        newsDisposable = newsRepository.requestNews()
            .showErrorMessages(apiErrors)
            .subscribe({
                // For example, [read, unread] gives true and an empty list gives false.
                canRequestReadAll = it.any { notification -> !notification.isRead }
                loadedNews.onNext(it)
                log.info("Successful fetch of news.")
            }, {
                log.error("Can't fetch news. $it")
            })
    }

    /**
     * Same handling as loadNews, but it goes through the repository's update request.
     */
    fun requestNewsUpdate() {
        newsDisposable?.dispose()
        newsDisposable = newsRepository.requestNewsUpdate()
            .showErrorMessages(apiErrors)
            .subscribe({
                this.canRequestReadAll = it.any { notification -> !notification.isRead }
                loadedNews.onNext(it)
                log.info("Successful fetch of updated news.")
            }, {
                log.error("Can't fetch updated news. $it")
            })
    }

    fun readNews(news: Notification) {
        // A second read call before the first finishes drops the first call's subscription, so its
        // refetch never runs.
        readNewsDisposable?.dispose()
        readNewsDisposable = apiClient.readNotification(news.id, ReadNotifications(true))
            .showErrorMessages(apiErrors)
            .subscribe({
                log.info("Successful patch of setting notification as read.")
                // Refetch so rows and canRequestReadAll reflect the new read state.
                requestNewsUpdate()
            }, {
                log.error("Can't patch notification as read. $it")
            })
    }

    fun readAllNews() {
        // Shares readNewsDisposable with readNews, so either call cancels the other's pending
        // subscription.
        readNewsDisposable?.dispose()
        readNewsDisposable = apiClient.readAllNotifications(ReadNotifications(true))
            .showErrorMessages(apiErrors)
            .subscribe({
                log.info("Successful put of setting all notifications as read.")
                requestNewsUpdate()
            }, {
                log.error("Can't put all notification as read. $it")
            })
    }

    override fun onCleared() {
        super.onCleared()
        newsDisposable?.dispose()
        readNewsDisposable?.dispose()
    }
}
