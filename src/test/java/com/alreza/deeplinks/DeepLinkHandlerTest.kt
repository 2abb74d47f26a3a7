package com.alreza.deeplinks

import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment
import com.alreza.ui.dashboard.entercode.EnterCodeActivity
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.news.NewsActivity
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.ui.intro.IntroActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class DeepLinkHandlerTest : AppTest() {

    /**
     * Opens the link as another app would and checks the screen it lands on (an activity on the
     * stack, or the dashboard's fragment) and a text the screen shows or a request it made.
     */
    private fun open(url: String, screen: Class<*>, shown: String = "") {
        phone.link(url)
        phone.settle()
        val text = phone.screen()
        val activities = phone.stack.map { it.activity }
        // A dashboard link may leave the dashboard's own first-run dialog on top of it.
        val fragment = activities.filterIsInstance<DashboardActivity>().singleOrNull()
            ?.supportFragmentManager?.findFragmentById(R.id.dashboardFragmentContainer)
        assertTrue("$url\n$text", activities.any { screen.isInstance(it) } || screen.isInstance(fragment))
        assertTrue("$url\n$text", shown in text)
    }

    @Test
    fun eachLinkFormOpensItsScreen() {
        signIn()
        val tomorrow = LocalDate.now().plusDays(1)
        open("finebite://me/bookings", UserBookingsFragment::class.java, "GET /me/bookings")
        // List links switch the session's city; "last" keeps the one set before.
        open("finebite://cities/2/dates/$tomorrow/offers", BookingsFragment::class.java, "GET /cities/2/dates/$tomorrow/offers")
        open("finebite://cities/1/dates/soonest/offers", BookingsFragment::class.java, "GET /cities/1/dates/soonest/offers")
        open("finebite://cities/2/places", RestaurantsFragment::class.java, "GET /cities/2/places")
        open("finebite://cities/last/dates/soonest/offers", BookingsFragment::class.java, "GET /cities/2/dates/soonest/offers")
        open("finebite://cities/last/places", RestaurantsFragment::class.java, "GET /cities/2/places")
        open("finebite://codes", EnterCodeActivity::class.java)
        open("finebite://intercom", DashboardActivity::class.java)
        assertTrue(ShadowLog.getLogs().any { it.msg == "messenger opened" })
        open("finebite://cities/1/dates/${LocalDate.now()}/offers/101", BookingDetailsActivity::class.java, "Olive & Thyme")
        open("finebite://cities/1/dates/soonest/offers/103", BookingDetailsActivity::class.java, "Sakura House")
        open("finebite://cities/1/places/11", RestaurantDetailsActivity::class.java, "GET /cities/1/places/11")
        open("finebite://news", NewsActivity::class.java, "GET /me/notifications")
        // In-app links reset the back stack: the news screen is all that is left.
        assertEquals(listOf(NewsActivity::class.java), phone.stack.map { it.activity.javaClass })
        open("finebite://public-review/sv1", PublicReviewActivity::class.java, "GET /me/surveys/definitions/sv1")
        open("finebite://how-it-works", WebViewActivity::class.java, "How it works")
        open("finebite://invite", InviteFriendsActivity::class.java, "GET /invite")
        open("finebite://cities/last/places/map", MapActivity::class.java, "GET /cities/2/places")
        open("finebite://cities/1/places/map", MapActivity::class.java, "GET /cities/1/places")
        open("https://short.example/a/sv1", HowWasVisitActivity::class.java, "GET /me/surveys/definitions/sv1")
        open("https://dev.surveys.example/a/sv2", HowWasVisitActivity::class.java, "GET /me/surveys/definitions/sv2")
        // An unknown link of the app's scheme shows the news; a web address there goes to the browser.
        open("finebite://no/such/screen", NewsActivity::class.java)
        phone.tap("Welcome")
        val text = phone.screen()
        assertTrue(text, "outside screen: Intent { act=android.intent.action.VIEW dat=https://example.com/" in text)
    }

    @Test
    fun unknownLinkWhenSignedOutGoesThroughTheStart() {
        phone.link("finebite://no/such/screen")
        phone.settle()
        assertTrue(phone.screen(), phone.top is IntroActivity)
    }
}
