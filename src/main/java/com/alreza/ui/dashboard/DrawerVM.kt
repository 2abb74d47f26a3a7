/*
 * Supplies the navigation drawer with user details, unread counts and sign-out.
 * requestUserInfoUpdate stores fetched details in the Session and signals userDetailsUpdated. A
 * 401 or 403 reply leads into signOut, which clears local data and third-party logins before
 * calling the logout endpoint and reporting through signedOut. The two disposables keep at most
 * one fetch and one logout request alive, and onCleared releases both.
 */
package com.alreza.ui.dashboard

import androidx.lifecycle.ViewModel
import com.alreza.net.ApiClient
import com.alreza.persistence.AppDatabase
import com.alreza.session.Session
import com.alreza.session.onSignOut
import com.alreza.session.updateUserDetails
import com.alreza.utils.HttpCode
import com.alreza.utils.ext.getLogger
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import io.intercom.android.sdk.Intercom
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.HttpException

class DrawerVM @Inject constructor(
    private val apiClient: ApiClient,
    private val appDatabase: AppDatabase,
    private val session: Session
) : ViewModel() {

    private var disposable: Disposable? = null
    private var logoutDisposable: Disposable? = null
    /**
     * Starts a minute in the past so shouldRequestUpdate returns true before the first fetch.
     */
    private var lastUpdateTimestamp = DateTime.now().minusMinutes(1)

    private val log = getLogger()

    val userDetailsUpdated = PublishSubject.create<Unit>()
    val signedOut = PublishSubject.create<Boolean>()

    fun requestUserInfoUpdate() {
        lastUpdateTimestamp = DateTime.now()
        // Cancels an unfinished fetch so an older reply cannot overwrite newer details.
        disposable?.dispose()
        disposable = apiClient
            .getUserDetails()
            .subscribe({ userDetails ->
                session.updateUserDetails(userDetails)
                userDetailsUpdated.onNext(Unit)
                log.info("Successful update of user details.")
            }, { error ->
                if (error is HttpException) if (error.code() == HttpCode.UNAUTHORIZED.code || error.code() == HttpCode.FORBIDDEN.code) signOut()
                log.error("Can't fetch user details.", error)
            })
    }

    fun signOut() {
        logoutDisposable?.dispose()
        appDatabase.clearAllTables()
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        // Session.onSignOut runs whether the request succeeds or fails. signedOut carries true on
        // success and false on failure.
        logoutDisposable = apiClient
            .logoutUser()
            .subscribe({
                signedOut.onNext(true)
                session.onSignOut()
            }, { error ->
                log.error("Can't log out.", error)
                signedOut.onNext(false)
                session.onSignOut()
            })
    }

    val userCredentials get() = "${session.userFirstName} ${session.userLastName}"
    val userEmail get() = session.userEmail.orEmpty()
    val userPhoto get() = session.userPicture

    val unreadNewsCount get() = session.userUnreadNotificationCount ?: 0
    val unreadChatCount get() = Intercom.client().unreadConversationCount
    /**
     * Sum of the session's news count (0 when absent) and the chat client's unread conversations;
     * for example 2 + 3 gives 5.
     */
    val totalUnreadNotificationsCount get() = unreadNewsCount + unreadChatCount

    val banner get() = session.userBanner
    fun hasAnyBookings() = session.hasAnyBookings ?: false

    /**
     * True only once two seconds have passed since the last request: a check one second after a
     * fetch gives false, three seconds after gives true.
     */
    fun shouldRequestUpdate() = lastUpdateTimestamp.plusSeconds(2).isBeforeNow

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        logoutDisposable?.dispose()
    }
}
