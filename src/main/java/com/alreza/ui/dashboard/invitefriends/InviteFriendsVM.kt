/*
 * Loads invite-friends data from UserRepository and republishes it through PublishSubjects the
 * activity observes, while keeping the latest referral code in a plain property. Only one request
 * is held at a time, and it is disposed when the ViewModel is cleared.
 */
package com.alreza.ui.dashboard.invitefriends

import androidx.lifecycle.ViewModel
import com.alreza.data.InviteFriendsData
import com.alreza.repository.UserRepository
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.slf4j.Logger

class InviteFriendsVM @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    private var dataDisposable: Disposable? = null

    val inviteFriendsData: PublishSubject<InviteFriendsData> = PublishSubject.create()
    val apiErrors: PublishSubject<Int> = PublishSubject.create()
    val progressbar: PublishSubject<Boolean> = PublishSubject.create()

    private val log: Logger = getLogger()

    /**
     * Updated on each successful load so the activity can read it synchronously when sharing.
     */
    var referralCode: String = ""

    fun loadInviteFriendsData() {
        // Disposing the previous request first means repeated calls never leave two loads emitting
        // at once.
        dataDisposable?.dispose()
        dataDisposable = userRepository.requestInviteFriendsData()
                .withProgress(progressbar).showErrorMessages(apiErrors)
                .subscribe({
                    referralCode = it.referralCode
                    inviteFriendsData.onNext(it)
                    log.info("Successful fetch of invite friends data.")
                }, {
                    log.error("Can't fetch invite friends data.", it)
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any request still in flight, so no result is emitted after the activity has gone.
        dataDisposable?.dispose()
    }
}
