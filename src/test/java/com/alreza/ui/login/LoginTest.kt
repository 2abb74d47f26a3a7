/*
 * Drives the first-run screens through the phone and backend helpers from AppTest: the intro
 * pages, Google and Facebook sign-in, failed sign-ins and the terms dialog. Each test starts a
 * flow and supplies the sign-in provider's result itself. It then checks the top screen, the
 * request log the backend kept, the default shared preferences and log lines tagged FirebaseAuth,
 * FirebaseAnalytics and Intercom. Most assertTrue calls pass phone.screen() as their message, so a
 * failing check reports what was on screen.
 */
package com.alreza.ui.login

import android.preference.PreferenceManager
import android.widget.TextView
import com.alreza.AppTest
import com.alreza.R
import com.alreza.session.SharedPrefSession
import com.alreza.ui.selectcity.SelectCityActivity
import com.alreza.ui.termsandconditions.TermsConditionsDialog
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * A getter, so each use reads the preferences of the current phone.app instead of keeping one
     * instance.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(phone.app)

    /**
     * Answers the pending Google sign-in as successful, with fixed names and the given ID token; a
     * blank token below gives a sign-in the backend refuses.
     */
    private fun answerGoogle(idToken: String) = phone.answer(true, mapOf(
        GoogleSignIn.EXTRA_GIVEN_NAME to "Jan", GoogleSignIn.EXTRA_FAMILY_NAME to "Kowalski", GoogleSignIn.EXTRA_ID_TOKEN to idToken))

    @Test
    fun introShowsEachPageHeaderAndTheLastTapOpensSignIn() {
        phone.launch()
        phone.settle()
        // Each of the three headers is checked before the bottom bar is tapped, so the third tap
        // is the one that must leave the intro.
        for (header in listOf(R.string.intro_header_1, R.string.intro_header_2, R.string.intro_header_3)) {
            assertEquals(phone.app.getString(header), (phone.find("#introSubheader") as TextView).text.toString())
            phone.tap("#bottomBar")
        }
        assertTrue(phone.screen(), phone.top is LoginActivity)
    }

    @Test
    fun googleSignInSendsTheIdTokenAndStoresTheSession() {
        openSignIn()
        phone.tap("#googleSignIn")
        // The token, e-mail and name expected below differ from the Jan Kowalski names sent here,
        // so they come from what the backend already holds for this token.
        answerGoogle("seed-google-token")
        assertTrue(phone.screen(), phone.top is SelectCityActivity)
        // The backend logs each request as "METHOD path -> status", so this asserts that a login
        // succeeded with 200.
        assertTrue(backend.requests().contains("POST /me/login -> 200"))
        assertTrue(prefs.getBoolean(SharedPrefSession.USER_LOGGED_KEY, false))
        assertEquals("seed-auth-token", prefs.getString(SharedPrefSession.USER_TOKEN_KEY, null))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").any { it.msg.contains("custom token") })
        // Support's chat knows the user by e-mail and full name.
        assertEquals(listOf("registered user anna@example.com {name=Anna Nowak, phone=+48500100200}"),
            ShadowLog.getLogsForTag("Intercom").map { it.msg }.filter { it.startsWith("registered user") })
    }

    @Test
    fun cancelledOrRefusedSignInShowsItsMessageAndStays() {
        openSignIn()
        phone.tap("#googleSignIn")
        // A result that is not successful, with no extras, stands for a cancelled Google screen:
        // the generic error toast appears and sign-in stays open.
        phone.answer(false, emptyMap())
        assertEquals(phone.app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.screen(), phone.top is LoginActivity)

        // An account whose ID token the backend refuses (a blank one).
        phone.tap("#googleSignIn")
        // The backend rejects a blank token with 401 and the message "The sign-in was not
        // accepted. Please try again.", which the screen check below looks for.
        answerGoogle("")
        val screen = phone.screen()
        assertTrue(screen, phone.top is LoginActivity && "The sign-in was not accepted" in screen)
        // A refused sign-in must not leave the user marked as logged in.
        assertFalse(prefs.getBoolean(SharedPrefSession.USER_LOGGED_KEY, false))
    }

    @Test
    fun facebookButtonOpensTheSdkLoginAndItsTokenGoesToTheBackend() {
        openSignIn()
        phone.tap("#facebookSignIn")
        val facebook = phone.top
        assertTrue(phone.screen(), facebook is FacebookActivity)
        // Facebook cannot be reached here: its login screen completes as Facebook would answer.
        val client = ((facebook as FacebookActivity).currentFragment as LoginFragment).loginClient
        // The backend cannot split "fb-token" into JWT parts, so it finds no subject, names or
        // e-mail and creates a new user who has not accepted the terms; this is why the terms
        // dialog appears and no chat user is registered.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user", listOf("email", "public_profile"),
            null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        client.complete(LoginClient.Result.createTokenResult(client.pendingRequest, token))
        phone.settle()
        // A new Facebook user is asked to accept the terms first.
        assertTrue(phone.screen(), phone.top is TermsConditionsDialog)
        assertTrue(backend.requests().contains("POST /me/login -> 200"))
        assertEquals("FACEBOOK", prefs.getString(SharedPrefSession.AUTH_PROVIDER, null))
        // Facebook gave no e-mail: no chat user is registered.
        assertFalse(ShadowLog.getLogsForTag("Intercom").any { it.msg.startsWith("registered user") })
    }

    @Test
    fun termsAreAskedAtFirstSignInDeclineSignsOutAcceptGoesOn() {
        openSignIn()
        phone.tap("#googleSignIn")
        // The first sign-in with this token creates a user who has not yet accepted the terms, so
        // the dialog opens.
        answerGoogle("jan-token")
        assertTrue(phone.screen(), phone.top is TermsConditionsDialog)
        // Choosing reject and continuing must sign the user out: the last request is the logout
        // and the logged-in flag is cleared.
        phone.tap("#rejectRadioButton")
        phone.tap("#termsContinueButton")
        assertTrue(phone.screen(), phone.top is LoginActivity)
        assertEquals("POST /me/logout -> 200", backend.requests().last())
        assertFalse(prefs.getBoolean(SharedPrefSession.USER_LOGGED_KEY, false))

        // Signing in again with the same token gives the same backend user, whose terms are still
        // not accepted; continuing without choosing reject sends PATCH /me.
        phone.tap("#googleSignIn")
        answerGoogle("jan-token")
        phone.tap("#termsContinueButton")
        assertTrue(backend.requests().contains("PATCH /me -> 200"))
        // Sign-in goes on once, with the stack cleared.
        assertEquals(phone.screen(), listOf(SelectCityActivity::class.java), phone.stack.map { it.activity.javaClass })
        // The declined first sign-in logs no login_success, so the count of exactly one covers
        // only the accepted one.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("login_success") })
    }
}
