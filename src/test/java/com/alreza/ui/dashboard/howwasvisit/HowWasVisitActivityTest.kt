/*
 * Exercises the visit survey reached through a survey link. The native question screen opens the
 * web survey with the answers passed as query parameters. The web page then calls back into the
 * app, which shows a confirmation screen. The tests cover an unsatisfied answer, a visit that did
 * not happen, postponing with and without other screens open, and the invitation to a public
 * review.
 */
package com.alreza.ui.dashboard.howwasvisit

import android.webkit.WebView
import com.alreza.AppTest
import com.alreza.data.survey.SurveyResponse
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.howwasvisit.submittedsurvey.SurveySubmittedActivity
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HowWasVisitActivityTest : AppTest() {

    /** The web survey lives on the survey host; its page ends by going to this callback. */
    private fun finishWebSurvey(invite: Boolean) =
        phone.webGo("finebite://survey?json=%7B%22surveyId%22%3A%22sv1%22%2C%22inviteForPublicReview%22%3A$invite%7D")

    /**
     * Reads the URL last loaded into the web survey's WebView.
     */
    private fun webSurveyUrl() = shadowOf(phone.find("#webView") as WebView).lastLoadedUrl

    @Test
    fun surveyLinkOpensWebSurveyWhoseCallbackOpensConfirmation() {
        signIn()
        phone.link("https://short.example/a/sv1")
        phone.settle()
        assertTrue(phone.screen(), phone.top is HowWasVisitActivity)
        assertTrue(phone.screen(), "GET /me/surveys/definitions/sv1 -> 200" in backend.requests())
        phone.find("How was your visit?")
        // Submit waits for an answer.
        phone.tap("Submit")
        assertTrue(phone.screen(), phone.top is HowWasVisitActivity)
        phone.tap("No")
        phone.tap("Submit")
        assertTrue(phone.screen(), phone.top is WebViewActivity)
        // No becomes areSatisfied=false, and hasHappened=true because the visit took place.
        assertEquals("https://short.example/a/sv1?app=android&areSatisfied=false&hasHappened=true", webSurveyUrl())
        finishWebSurvey(false)
        assertTrue(phone.screen(), phone.top is SurveySubmittedActivity)
        // The callback's survey id and flag end up in VisitSurveyTemporaryDataHolder.
        assertEquals(SurveyResponse("sv1", false), VisitSurveyTemporaryDataHolder.surveyResponse)
        phone.find("Your answers help us choose restaurants.")
        phone.tap("Done")
        assertTrue(phone.screen(), phone.top is DashboardActivity)
    }

    @Test
    fun visitThatDidNotHappenSendsItsReasonToWebSurvey() {
        signIn()
        phone.link("https://short.example/a/sv1")
        phone.settle()
        phone.tap("My visit did not happen")
        phone.type("#visitDidNotHappenTextEdit", "Closed today")
        phone.tap("#visitDidNotHappenSubmitBttn")
        assertTrue(phone.screen(), phone.top is WebViewActivity)
        // The reason is URL-encoded, so its space becomes %20, and hasHappened is false.
        assertEquals("https://short.example/a/sv1?app=android&areSatisfied=false&hasHappened=false&whyNotHappened=Closed%20today",
            webSurveyUrl())
    }

    @Test
    fun doItLaterClosesOrGoesToRouterWhenTaskRoot() {
        signIn()
        phone.link("https://short.example/a/sv1")
        phone.settle()
        phone.tap("Do it later")
        // Postponing removes the survey screen and leaves the dashboard at the bottom of the
        // stack.
        assertTrue(phone.screen(), phone.stack.first().activity is DashboardActivity && phone.stack.none { it.activity is HowWasVisitActivity })
        // With the app closed the link's screen is the only one; leaving it lands on the dashboard.
        repeat(3) { if (phone.stack.isNotEmpty()) phone.back() }
        assertTrue(phone.screen(), phone.stack.isEmpty())
        phone.link("https://short.example/a/sv1")
        phone.settle()
        // Opened by link with nothing else running, the survey is the only screen, so Do it later
        // has to start the dashboard rather than only close.
        assertEquals(phone.screen(), 1, phone.stack.size)
        phone.tap("Do it later")
        assertTrue(phone.screen(), phone.stack.first().activity is DashboardActivity && phone.stack.none { it.activity is HowWasVisitActivity })
    }

    @Test
    fun confirmationInvitesToPublicReview() {
        signIn()
        phone.link("https://short.example/a/sv1")
        phone.settle()
        phone.tap("Yes")
        phone.tap("Submit")
        finishWebSurvey(true)
        // The invite flag switches the confirmation header to the review invitation.
        assertEquals(phone.screen(), "Thank you! One more thing", phone.find("#surveySubmittedHeader").let { (it as android.widget.TextView).text.toString() })
        phone.find("Would you also write a public review?")
        phone.tap("Write a review")
        assertTrue(phone.screen(), phone.top is PublicReviewActivity)
        // The review screen loads the same survey definition, and that is the last request made.
        assertEquals(phone.screen(), "GET /me/surveys/definitions/sv1 -> 200", backend.requests().last())
    }
}
