/*
 * Tests the public review screen, opened by deep link for survey sv1. Choosing a review site opens
 * it outside the app. A pasted link is sent to the backend with PATCH, and a picked screenshot can
 * be sent instead of a link. A malformed link gets a 400 and an error toast. A good link gets a
 * confirmation, and OK closes the screen.
 */
package com.alreza.ui.dashboard.publicreview

import android.net.Uri
import com.alreza.AppTest
import com.alreza.ui.dashboard.DashboardActivity
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PublicReviewActivityTest : AppTest() {

    /** Opens the review as the invitation does: on top of the dashboard. */
    private fun openReview() {
        signIn()
        phone.link("finebite://public-review/sv1")
        phone.settle()
        assertTrue(phone.screen(), phone.top is PublicReviewActivity)
        phone.find("Share your experience")
    }

    @Test
    fun pastedLinkIsSentAndAnswerShown() {
        openReview()
        phone.tap("TripAdvisor")
        // Choosing a site starts a VIEW intent outside the app, which the screen dump lists.
        assertTrue("outside screen: Intent { act=android.intent.action.VIEW dat=https://example.com/" in phone.screen())
        phone.tap("Paste a link")
        // An empty link cannot be confirmed.
        phone.tap("#pasteLinkRightButton")
        phone.find("#pasteLinkTextEdit")
        phone.type("#pasteLinkTextEdit", "not a link")
        phone.tap("#pasteLinkRightButton")
        // Clears the log so that only Done's request is compared.
        backend.newRequests()
        phone.tap("Done")
        // The malformed text passes the app and is refused by the backend with 400.
        assertEquals(listOf("PATCH /me/surveys/sv1 -> 400"), backend.newRequests())
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        phone.tap("Paste a link")
        phone.type("#pasteLinkTextEdit", "https://example.com/review/1")
        phone.tap("#pasteLinkRightButton")
        phone.tap("Done")
        assertEquals(listOf("PATCH /me/surveys/sv1 -> 200"), backend.newRequests())
        phone.find("Review sent")
        phone.tap("OK")
        assertTrue(phone.screen(), phone.stack.none { it.activity is PublicReviewActivity })
    }

    @Test
    fun screenshotFromPickerIsSent() {
        openReview()
        // Writes a small PNG to a temp file that is removed when the JVM exits.
        val png = File.createTempFile("review", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"))
            deleteOnExit()
        }
        phone.tap("Upload a screenshot")
        // Returns the picker result with the file's URI under data.
        phone.answer(true, mapOf("data" to Uri.fromFile(png).toString()))
        phone.find("Screenshot added")
        backend.newRequests()
        phone.tap("Done")
        // The backend takes an empty link only with a screenshot part.
        assertEquals(listOf("PATCH /me/surveys/sv1 -> 200"), backend.newRequests())
        phone.find("Review sent")
        phone.tap("OK")
        assertTrue(phone.screen(), phone.stack.none { it.activity is PublicReviewActivity })
    }
}
