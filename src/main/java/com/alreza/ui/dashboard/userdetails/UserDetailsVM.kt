/*
 * Backs a user-details screen: it validates and sends edited profile fields, requests a phone
 * verification code and checks it, then copies the results into the Session. Results leave through
 * PublishSubjects that the view subscribes to. Failures are routed by showErrorMessages into
 * apiErrors, serverApiErrors or showErrAndFinish. Each network chain's Disposable is kept, so a
 * new call cancels the previous one of its kind and onCleared cancels both. verifyCode fetches
 * fresh user details after a successful check and only then emits.
 */
package com.alreza.ui.dashboard.userdetails

import android.util.Patterns
import androidx.lifecycle.ViewModel
import com.alreza.R
import com.alreza.data.Displayable
import com.alreza.data.PhoneVerificationCodeBody
import com.alreza.data.RequestPhoneVerificationBody
import com.alreza.data.RequestPhoneVerificationResponse
import com.alreza.data.UserCredentials
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.session.Session
import com.alreza.session.updateUserDetails
import com.alreza.utils.ext.logger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class UserDetailsVM @Inject constructor(
    private val session: Session,
    private val apiClient: ApiClient
) : ViewModel() {

    /**
     * Emits once per successful profile update, after the session has been written.
     */
    val userUpdated = PublishSubject.create<Unit>()
    private var userDisposable: Disposable? = null

    val phoneVerificationRequested = PublishSubject.create<RequestPhoneVerificationResponse>()
    val codeVerified = PublishSubject.create<Displayable>()
    /**
     * Shared by requestVerificationCode and verifyCode, so starting either one cancels a pending
     * call of the other.
     */
    private var verificationDisposable: Disposable? = null

    /**
     * Carries string resource ids, both from local validation here and from showErrorMessages.
     */
    val apiErrors = PublishSubject.create<Int>()
    val serverApiErrors = PublishSubject.create<BusinessLogicError>()
    val showErrAndFinish = PublishSubject.create<BusinessLogicError>()

    private val log = logger

    fun updateDetails(userCredentials: UserCredentials) {
        // Invalid input emits a message on apiErrors and sends nothing to the server.
        if (!credentialsAreValid(userCredentials)) return

        // Drops any update still running, so only the latest request's result reaches the session.
        userDisposable?.dispose()

        // A filled-in phone is sent as null, an empty one as "" so that it gets cleared
        var credentials = userCredentials.copy(
            email = userCredentials.email,
            phone = if (!userCredentials.phone.isNullOrEmpty()) null else "",
            firstName = userCredentials.firstName,
            lastName = userCredentials.lastName
        )

        userDisposable = apiClient.setUserCredentials(credentials).showErrorMessages(
            this.apiErrors,
            this.serverApiErrors,
            showErrAndFinish = showErrAndFinish
        ).subscribe({ _ ->
            log.info("Successful update of user credentials.")
            // The flag is true only when the user left the phone empty. A phone entered here is
            // therefore not written by this path; requestVerificationCode stores it once the
            // server accepts a verification request.
            saveToSession(credentials, userCredentials.phone.isNullOrEmpty())
            userUpdated.onNext(Unit)
        }, {
            log.error("Can't update user credentials.", it)
        })
    }

    fun verifyCode(code: String) {
        verificationDisposable?.dispose()

        // Holds the verification response across flatMap, because the subscriber only receives the
        // user details.
        var codeVerifiedResponse: Displayable? = null
        verificationDisposable =
            apiClient.verifyPhoneVerificationCode(PhoneVerificationCodeBody(code)).showErrorMessages(
                this.apiErrors,
                this.serverApiErrors,
                showErrAndFinish = showErrAndFinish
            ).flatMap { response ->
                codeVerifiedResponse = response
                // Fetches current user details so the session is refreshed before codeVerified
                // fires.
                apiClient.getUserDetails()
            }.subscribe({ userDetails ->
                session.updateUserDetails(userDetails)
                codeVerified.onNext(codeVerifiedResponse!!)
                log.info("Successful phone code verification and user details update.")
            }, {
                log.error("Can't update user credentials.", it)
            })
    }

    fun requestVerificationCode(phoneNumber: String, isRetry: Boolean? = null) {
        verificationDisposable?.dispose()

        verificationDisposable = apiClient.requestPhoneVerification(
            RequestPhoneVerificationBody(phoneNumber), isRetry
        ).showErrorMessages(
            this.apiErrors,
            this.serverApiErrors,
            showErrAndFinish = showErrAndFinish
        ).subscribe({
            log.info("Successful phone verification request.")

            // The phone is stored only after the server accepts the request, not when the request
            // is sent.
            session.userPhone = phoneNumber

            phoneVerificationRequested.onNext(it)
        }, {
            log.error("Can't request phone verification.", it)
        })
    }

    /**
     * Null session values become "", so the result can be compared directly with form input in
     * hasFieldChanged.
     */
    fun getUserCredentials(): UserCredentials {
        return UserCredentials(
            email = session.userEmail ?: "",
            phone = session.userPhone ?: "",
            firstName = session.userFirstName ?: "",
            lastName = session.userLastName ?: ""
        )
    }

    fun getUserPhone(): String? = session.userPhone

    fun isPhoneVerified(): Boolean = session.isPhoneVerified ?: false

    fun hasFieldChanged(filledCredentials: UserCredentials): Boolean {
        val originalCredentials = getUserCredentials()

        // Compares all fields of both values. Any difference counts as a change, for example a
        // form phone of null against the "" produced by getUserCredentials.
        return filledCredentials != originalCredentials
    }

    private fun saveToSession(userCredentials: UserCredentials, shouldRemovePhone: Boolean) {
        session.userFirstName = userCredentials.firstName
        session.userLastName = userCredentials.lastName

        session.userEmail = userCredentials.email

        if (shouldRemovePhone)
            session.userPhone = null
    }

    fun getPhoneVerificationExplanation(): String {
        return session.verificationExplanation ?: ""
    }

    private fun credentialsAreValid(userCredentials: UserCredentials): Boolean {
        // Email is checked before phone, so only the first failing field is reported.
        return if (!isEmptyOrValidEmail(userCredentials.email)) {
            apiErrors.onNext(R.string.email_not_valid)
            false
        } else if (!isEmptyOrValidPhoneNumber(userCredentials.phone ?: "")) {
            apiErrors.onNext(R.string.phone_not_valid)
            false
        } else true
    }

    private fun isEmptyOrValidEmail(target: CharSequence): Boolean {
        return if (target.isEmpty()) {
            true
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun isEmptyOrValidPhoneNumber(target: CharSequence): Boolean {
        return if (target.isEmpty()) {
            // Only lengths 7 to 19 reach the pattern. For example, "12345" (5 characters) or any
            // 20-character string is rejected without matching.
            true
        } else if (target.length >= 20 || target.length < 7) {
            false
        } else {
            Patterns.PHONE.matcher(target).matches()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels in-flight requests so their callbacks no longer update the session or emit on
        // the subjects once the ViewModel is cleared.
        userDisposable?.dispose()
        verificationDisposable?.dispose()
    }
}
