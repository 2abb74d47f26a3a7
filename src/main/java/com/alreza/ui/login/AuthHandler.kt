/*
 * Runs Google and Facebook sign-in for LoginActivity and carries the provider token through to a
 * Firebase session. Both paths follow the same chain. The provider is recorded in LoginVM, its
 * token goes to the backend, the backend returns a custom token, and that token signs in to
 * Firebase before LoginVM is told the login succeeded. The activity must forward its activity
 * results to onActivityResult, because that is how both the Google sign-in intent and the Facebook
 * callback manager get their answers. The progress bar is shown when a provider reports success
 * and hidden on cancel or failure.
 */
package com.alreza.ui.login

import android.content.Intent
import com.alreza.R
import com.alreza.analytics.AppEvent
import com.alreza.data.AuthProvider
import com.alreza.utils.ext.getLogger
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import org.slf4j.Logger

class AuthHandler(
    val activity: LoginActivity,
    val vm: LoginVM
) {
    /**
     * Assigned only in setupGoogleAuth, so that method must run before anything reads this field.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Receives every forwarded activity result and passes the Facebook ones to the callback
     * registered in setupFacebookAuth.
     */
    private val mCallbackManager: CallbackManager = CallbackManager.Factory.create() //create callback manager
    private var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private val log: Logger = getLogger(this)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the request code used in setupGoogleAuth are read as Google
        // sign-in results.
        if (requestCode == RC_SIGN_IN) {
            try {
                activity.showProgressBar()
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in failed, which the catch below
                // handles, and the !! turns a null account into a NullPointerException, which that
                // catch does not cover.
                val account = task.getResult(ApiException::class.java)!!
                handleGoogleAccessToken(account)
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                log.error("google sign-in failed!", e)
                // A failed Google sign-in signs the user out everywhere through LoginVM, hides
                // progress, shows a generic toast and reports the status code to analytics.
                vm.logout()
                activity.hideProgressBar()
                activity.makeToast(R.string.something_went_wrong)
                //analytics
                val analyticsBundle = mapOf(AppEvent.EventParam.LOGIN_PROVIDER to "google", AppEvent.EventParam.GOOGLE_ERROR_MESSAGE to e.statusCode)
                activity.analytics.logFailLogin(analyticsBundle)
            }
        }
    }

    /**
     * The permissions and callback must be set before the programmatic click below starts the
     * Facebook login flow.
     */
    fun setupFacebookAuth(facebookLogin: LoginButton) {
        facebookLogin.setPermissions("email", "public_profile")
        facebookLogin.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // With no profile loaded yet, a ProfileTracker waits for the first profile change,
                // stores the names and stops tracking so it fires once; the token exchange below
                // goes ahead without waiting for it.
                if (Profile.getCurrentProfile() == null) {
                    object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            vm.setNames(currentProfile?.firstName, currentProfile?.lastName)
                            stopTracking()
                        }
                    }
                } else {
                    vm.setNames(Profile.getCurrentProfile()?.firstName, Profile.getCurrentProfile()?.lastName)
                }
                activity.showProgressBar()
                log.debug("facebook:onSuccess:", result)
                handleFacebookAccessToken(result.accessToken)
            }

            override fun onCancel() {
                log.debug("facebook:onCancel")
                activity.hideProgressBar()
            }

            override fun onError(error: FacebookException) {
                log.error("facebook:onError:", error)
                activity.hideProgressBar()
                //analytics
                val analyticsBundle = mapOf(AppEvent.EventParam.LOGIN_PROVIDER to "facebook", AppEvent.EventParam.FB_ERROR_MESSAGE to error.toString())
                activity.analytics.logFailLogin(analyticsBundle)
            }
        })
        facebookLogin.callOnClick()
    }

    /**
     * Sends the provider token to the backend; the custom token it returns is passed to Firebase.
     */
    private fun authWithBackend(token : String) {
        vm.exchangeTokenWithBackend(token) {
            authWithFirebase(it)
        }
    }

    private fun authWithFirebase(customToken: String) {
        firebaseAuth.signInWithCustomToken(customToken)
            .addOnCompleteListener(activity) { task ->
                if (!task.isSuccessful) {
                    log.error("Cant login with firebase.", task)
                }
                // Runs whether or not the Firebase sign-in succeeded, and a failure is only
                // logged.
                vm.loginSuccessful()
            }
    }

    private fun handleFacebookAccessToken(accessToken: AccessToken?) {
        vm.setAuthProvider(AuthProvider.FACEBOOK)
        // A missing access token is sent as an empty string rather than stopping the login.
        val token = accessToken?.token ?: ""
        authWithBackend(token)
    }

    private fun handleGoogleAccessToken(account: GoogleSignInAccount) {
        vm.setAuthProvider(AuthProvider.GOOGLE)
        // Google supplies the names with the account itself, so no profile tracking is needed
        // here, and a null idToken becomes an empty string.
        vm.setNames(account.givenName, account.familyName)
        val token = account.idToken ?: ""
        authWithBackend(token)
    }

    fun setupGoogleAuth() {
        mGoogleSignInClient = GoogleSignIn.getClient(activity, getGoogleSignInOptions())
        // Signs out any previously chosen Google account before the new sign-in intent is started.
        mGoogleSignInClient.signOut()
        activity.startActivityForResult(mGoogleSignInClient.signInIntent, RC_SIGN_IN)
    }

    private fun getGoogleSignInOptions(): GoogleSignInOptions {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        return GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_request_id_token))
            .requestEmail()
            .build()
    }

    companion object {
        // Request code for the Google sign-in activity result
        private const val RC_SIGN_IN = 4321
    }
}
