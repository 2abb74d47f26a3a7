/*
 * Fetches booking history from the repository and pushes each successful list to loadedHistory.
 * Failures pass through showErrorMessages, which receives apiErrors. Both fetch methods store
 * their subscription in one shared disposable, so starting either one cancels any fetch still in
 * progress. onCleared cancels the last one.
 */
package com.alreza.ui.dashboard.history

import androidx.lifecycle.ViewModel
import com.alreza.data.booking.HistoryItem
import com.alreza.repository.HistoryRepository
import com.alreza.utils.ext.logger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.slf4j.Logger

class HistoryVM @Inject constructor(
    private val historyRepository: HistoryRepository,
):
    ViewModel() {

    private var historyDisposable: Disposable? = null
    /**
     * Emits only to current subscribers, with no replay.
     */
    val loadedHistory: PublishSubject<List<HistoryItem>> = PublishSubject.create()
    val apiErrors: PublishSubject<Int> = PublishSubject.create()
    private val log: Logger = logger

    fun loadHistory() {
        historyDisposable?.dispose()
        historyDisposable = historyRepository.requestHistory()
            .showErrorMessages(apiErrors)
            .subscribe(
                {
                    log.info("Successful fetch of history.")
                    loadedHistory.onNext(it)
                },
                {
                    // The error is only logged here; apiErrors was handed to showErrorMessages
                    // above.
                    log.error("Can't fetch history. $it")
                }
            )
    }

    fun requestHistoryUpdate() {
        historyDisposable?.dispose()
        // This mirrors loadHistory but calls the repository's update request, so a pull-to-refresh
        // cancels a pending initial load.
        historyDisposable = historyRepository.requestHistoryUpdate()
            .showErrorMessages(apiErrors)
            .subscribe(
                {
                    log.info("Successful fetch of updated history.")
                    loadedHistory.onNext(it)
                },
                {
                    log.error("Can't fetch updated history. $it")
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the last fetch stops it from emitting after the view model is cleared.
        historyDisposable?.dispose()
    }
}
