/*
 * Holds login state for the login screen and talks to the backend through ApiClient, keeping user
 * details in Session. setAuthProvider must run before exchangeTokenWithBackend, because the
 * exchange reads the stored provider name to build the AuthToken. A successful exchange records
 * whether terms still need accepting, hands the custom token to the caller and signs in the
 * session. Results reach the UI through PublishSubjects. Each backend call keeps its Disposable,
 * which is cancelled when the call is repeated or the ViewModel is cleared.
 */
package com.alreza.ui.login

import androidx.lifecycle.ViewModel
import com.alreza.analytics.AppEvent
import com.alreza.data.AuthProvider
import com.alreza.data.AuthToken
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.net.connection.Connectivity
import com.alreza.R
import com.alreza.session.Session
import com.alreza.session.onSignIn
import com.alreza.session.onSignOut
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.slf4j.Logger

class LoginVM @Inject constructor(
    private val connectivity: Connectivity,
    private val apiClient: ApiClient,
    private val session: Session
): ViewModel() {

    /**
     * One subscription per operation, so a repeated call or onCleared can cancel the pending one.
     */
    private var loginDisposable: Disposable? = null
    private var logoutDisposable: Disposable? = null
    private var patchTermsDisposable: Disposable? = null
    private val log: Logger = getLogger(this)

    /**
     * PublishSubjects deliver only to current subscribers, so events emitted while the UI is not
     * subscribed are lost.
     */
    val apiErrors = PublishSubject.create<Int>()
    val showProgressbar = PublishSubject.create<Boolean>()
    val loginSuccessful = PublishSubject.create<Unit>()
    val serverApiErrors = PublishSubject.create<BusinessLogicError>()

    /**
     * Set from the login response and cleared by patchTermsAccepted; the UI reads it to decide
     * whether to show the terms dialog.
     */
    var showTermsDialog: Boolean = false
        private set

    fun hasInternet() = connectivity.hasInternet

    fun setNames(firstName: String?, lastName: String?) {
        // Null names are stored as empty strings.
        session.userFirstName = firstName ?: ""
        session.userLastName = lastName ?: ""
    }

    fun exchangeTokenWithBackend(token : String, onSuccessCallback: (String) -> Unit) {
        // Matches the string stored by setAuthProvider: for example, GOOGLE gives AuthToken(token,
        // null, "google"), and any unmatched value sends both tokens as null with an empty
        // provider.
        val tokens =
            when (session.authProvider) {
                "GOOGLE" -> AuthToken(token, null, session.authProvider.lowercase())
                "FACEBOOK" -> AuthToken(null, token, session.authProvider.lowercase())
                else -> AuthToken(null, null, "")
        }
        // Only the latest exchange is kept alive, so a repeated login cannot sign in twice; a
        // logout still pending would clear the new session.
        loginDisposable?.dispose()
        logoutDisposable?.dispose()
        loginDisposable = apiClient.loginUser(tokens)
            .showErrorMessages(apiErrors, serverApiErrors)
            .subscribe({
                // True only when the backend explicitly reports that the terms are not accepted.
                showTermsDialog = it.areTermsAccepted == false
                // The callback starts the Firebase sign-in before session.onSignIn stores the
                // response.
                onSuccessCallback(it.customToken)
                session.onSignIn(it)
            }, {
                // On failure nothing is emitted on showProgressbar or loginSuccessful here.
                log.error("Can't sign in to backend.", it)
            })
    }

    fun loginSuccessful() {
        loginSuccessful.onNext(Unit)
    }

    fun setAuthProvider(provider: AuthProvider) {
        session.authProvider = provider.toString()
    }

    /**
     * Gives a single entry such as LOGIN_PROVIDER to "google".
     */
    fun getAuthProviderAnalyticsBundle(): Map<AppEvent.EventParam, String> {
        return mapOf(AppEvent.EventParam.LOGIN_PROVIDER to session.authProvider.lowercase())
    }

    fun patchTermsAccepted() {
        patchTermsDisposable?.dispose()
        patchTermsDisposable = apiClient.setTermsAccepted()
            .showErrorMessages(apiErrors)
            .subscribe({
                // After acceptance, loginSuccessful is emitted here, so the UI can move on from
                // the terms dialog.
                showTermsDialog = false
                loginSuccessful.onNext(Unit)
                log.debug("Sign out from backed succeeded.")
            }, {
                log.error("Can't sign out from backend.", it)
            })
    }

    fun logout() {
        // The Firebase and Facebook sign-outs happen at once, while the backend logout runs
        // asynchronously.
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()

        logoutDisposable?.dispose()
        logoutDisposable = apiClient.logoutUser()
            .subscribe({
                log.debug("Sign out from backed succeeded.")
                showProgressbar.onNext(false)
                session.onSignOut()
            }, {
                log.error("Can't sign out from backend.", it)
                showProgressbar.onNext(false)
                session.onSignOut()
            })
    }

    override fun onCleared() {
        // Cancels every pending backend call so no callback touches the session after the
        // ViewModel is gone.
        super.onCleared()
        loginDisposable?.dispose()
        logoutDisposable?.dispose()
        patchTermsDisposable?.dispose()
    }

    fun showDefaultErrorAndHideProgressBar() {
        // Emits a string resource id, which the UI resolves into a message.
        apiErrors.onNext(R.string.something_went_wrong)
        showProgressbar.onNext(false)
    }
}
