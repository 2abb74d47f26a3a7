package com.alreza

import com.alreza.stubs.backend.Backend
import com.alreza.stubs.phone.Phone
import com.alreza.stubs.phone.Start
import com.alreza.ui.dashboard.allbookings.bookings.BookingsVM
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.locationjustification.LocationJustificationDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests: the real App under Robolectric, pointed at the backend replacement and
 * driven by the phone stand-in as a user would, as the start command does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    lateinit var phone: Phone

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(Start.API_PROPERTY, backend.url())
        phone = Phone(backend)
        // Each test is a new app process, whose statics start empty (Robolectric keeps them).
        BookingsVM.SELECTED_DATE = null
    }

    @After
    fun stopBackend() = backend.stop()

    /** Launches the app and goes through the intro to the sign-in screen. */
    fun openSignIn() {
        phone.launch()
        phone.settle()
        repeat(3) { phone.tap("#bottomBar") }
    }

    /** Signs in with Google (the seeded user unless another token is given), picks a city, lands on the dashboard. */
    fun signIn(idToken: String = "seed-google-token", city: String = "Warsaw") {
        openSignIn()
        phone.tap("#googleSignIn")
        phone.answer(true, mapOf(GoogleSignIn.EXTRA_ID_TOKEN to idToken, GoogleSignIn.EXTRA_GIVEN_NAME to "Anna",
            GoogleSignIn.EXTRA_FAMILY_NAME to "Nowak", GoogleSignIn.EXTRA_EMAIL to "anna@example.com"))
        phone.tap(city)
        // The first dashboard start explains the location permission first.
        if (phone.top is LocationJustificationDialog) phone.tap("#locationJustificationContinueBttn")
        // The seeded user has an unread announcement; closing it leaves the dashboard on top.
        if (phone.top is AnnouncementDialog) phone.back()
    }
}
