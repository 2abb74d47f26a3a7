/*
 * Supplies the dialog with the session's stored announcement and marks it read on the server.
 * readAnnouncement disposes any earlier request, so only the latest one runs. On success it clears
 * the session's announcement and emits on announcementRead. Errors reach apiErrors through
 * showErrorMessages. Both streams are PublishSubjects, so only current subscribers receive values.
 */
package com.alreza.ui.dashboard.announcementdialog

import androidx.lifecycle.ViewModel
import com.alreza.data.UserDetails
import com.alreza.data.notification.ReadNotifications
import com.alreza.net.ApiClient
import com.alreza.session.Session
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AnnouncementVM @Inject constructor(
    private val session: Session,
    private val apiClient: ApiClient
) : ViewModel() {

    private val log = this.getLogger()

    /**
     * Holds the latest read request so a repeated tap or onCleared can cancel it.
     */
    private var userDisposable: Disposable? = null

    val announcementRead : PublishSubject<Unit> = PublishSubject.create()
    val apiErrors: PublishSubject<Int> = PublishSubject.create()

    fun getAnnouncement(): UserDetails.Announcement? = session.announcement

    fun readAnnouncement(announcementId: String) {
        // A quick second tap replaces the first request instead of running both.
        userDisposable?.dispose()
        userDisposable = apiClient.readAnnouncement(
            announcementId,
            ReadNotifications(true)
        )
            .showErrorMessages(apiErrors)
            .subscribe({
                // After this, getAnnouncement returns null, so a newly opened dialog would finish
                // at once.
                session.announcement = null
                announcementRead.onNext(Unit)
                log.debug("Successfully read announcement id=$announcementId.")
            }, {
                log.error("Can't read announcement id=$announcementId", it)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending request so its success handler cannot change the session after the
        // view model is gone.
        userDisposable?.dispose()
    }
}
