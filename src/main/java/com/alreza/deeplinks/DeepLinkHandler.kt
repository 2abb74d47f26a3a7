/*
 * Turns a link string into an Intent for the matching screen, or returns null when the string is
 * blank. getScreenIntent tries three cases in order: survey links, links in the app's own scheme,
 * then any other non-blank text treated as a web address. In-scheme links are checked against the
 * companion's whole-string patterns through the Regex.contains operator, and the first matching
 * branch wins. The captured numbers become Intent extras, and some branches also write the city
 * into the shared Session before the Intent is returned. In-scheme links that no pattern accepts
 * fall back to a screen chosen by login state.
 */
package com.alreza.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alreza.R
import com.alreza.data.DeepLinkDatePayload
import com.alreza.data.WebViewSetup
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.data.survey.SurveyId
import com.alreza.data.survey.SurveyUrl
import com.alreza.session.Session
import com.alreza.ui.RouterActivity
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.maps.MapPayload
import com.alreza.ui.dashboard.news.NewsActivity
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.utils.AppFragment
import com.alreza.utils.DashboardDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkHandler @Inject constructor(
    private val session: Session,
    private val context: Context
) {

    /**
     * The companion patterns spell out this scheme themselves, so changing only this value changes
     * which branch is taken but not what the patterns accept.
     */
    private val internalUrlPrefix = "finebite://"

    /**
     * Returns null only for an empty or whitespace-only url; every other input yields an Intent.
     * The method does not start the activity, yet some internal branches change session state as
     * soon as it runs. useWebView affects only the external-link branch.
     */
    fun getScreenIntent(url: String, useWebView: Boolean = false): Intent? {
        var intent: Intent? = null
        when {
            // Survey links are checked first because they are https addresses and would otherwise
            // fall into the external branch below.
            url.isSurveyUrl() -> {
                intent = Intent(context, HowWasVisitActivity::class.java)
                    .putExtra("FINEBITE SURVEY URL", SurveyUrl(url))
            }

            // Whatever the inner when yields, including the fallback, receives the task-clearing
            // flags after it. The survey and external intents get no flags.
            url.startsWith(internalUrlPrefix) -> {
                // Each `in` goes through the contains operator below, so a pattern must match the
                // whole url. The numeric-date and word-date patterns cannot overlap, because a
                // numeric date needs hyphens and \w excludes them.
                intent = when (url) {
                    in bookingsRegex -> {
                        Intent(
                            context,
                            DashboardActivity::class.java
                        ).putExtra("fragmentToLaunch", AppFragment.USER_BOOKINGS)
                    }
                    in offersRegex -> {
                        // The non-null assertion holds because the branch condition already proved
                        // a full match. drop(1) removes group 0, which is the whole url, leaving
                        // the captures in pattern order.
                        val (cityId, date) = offersRegex.matchEntire(url)!!.groupValues.drop(1)

                        // The city is stored in the session before the Intent is built, so this
                        // side effect happens even if the caller never starts the activity. A
                        // digit run too large for a Long makes toLong throw here, before the
                        // session changes.
                        session.cityID = cityId.toLong()
                        session.cityName = ""

                        Intent(context, DashboardActivity::class.java)
                            .putExtra("deeplinkdatepayload", DeepLinkDatePayload.DateValue(date))
                            .putExtra("fragmentToLaunch", AppFragment.BOOKINGS)
                    }
                    in placesRegex -> {
                        val (cityId) = placesRegex.matchEntire(url)!!.groupValues.drop(1)

                        session.cityID = cityId.toLong()
                        session.cityName = ""

                        Intent(context, DashboardActivity::class.java)
                            .putExtra("fragmentToLaunch", AppFragment.RESTAURANTS)
                    }
                    in soonestOffersRegex -> {
                        val (cityId, date) = soonestOffersRegex.matchEntire(url)!!.groupValues.drop(1)

                        session.cityID = cityId.toLong()
                        session.cityName = ""

                        Intent(context, DashboardActivity::class.java)
                            .putExtra("deeplinkdatepayload", DeepLinkDatePayload.DateValue(date))
                            .putExtra("fragmentToLaunch", AppFragment.BOOKINGS)
                    }
                    in offerRegex -> {
                        // Unlike the list branches, this one leaves the session untouched and
                        // hands city, date and offer to the details screen. Destructuring follows
                        // pattern order, so offerId is the third group.
                        val (cityId, date, offerId) =
                            offerRegex.matchEntire(url)!!.groupValues.drop(1)

                        Intent(
                            context,
                            BookingDetailsActivity::class.java
                        ).putExtra(
                            "booking setup extra",
                            BookingExtendedSetup(
                                offerId.toLong(), date, cityId.toLong()
                            )
                        )
                    }
                    in placeRegex -> {
                        val (cityId, placeId) =
                            placeRegex.matchEntire(url)!!.groupValues.drop(1)

                        Intent(
                            context,
                            RestaurantDetailsActivity::class.java
                        ).putExtra(
                            "extra restaurant setup",
                            RestaurantDetailsSetup(
                                placeId.toLong(), cityId.toLong()
                            )
                        )
                    }
                    in soonestOfferRegex -> {
                        val (cityId, date, offerId) =
                            soonestOfferRegex.matchEntire(url)!!.groupValues.drop(1)

                        Intent(
                            context,
                            BookingDetailsActivity::class.java
                        ).putExtra(
                            "booking setup extra",
                            BookingExtendedSetup(
                                offerId.toLong(), date, cityId.toLong()
                            )
                        )
                    }
                    in newsRegex -> {
                        Intent(context, NewsActivity::class.java)
                    }
                    in publicReviewRegex -> {
                        // The id stays a string; the word-character pattern lets it hold letters,
                        // digits and underscores.
                        val (surveyId) = publicReviewRegex.matchEntire(url)!!.groupValues.drop(1)

                        Intent(context, PublicReviewActivity::class.java)
                            .putExtra("FINEBITE SURVEY ID", SurveyId(surveyId))
                    }
                    in currentCitySoonestOffersRegex -> {
                        // The "last" patterns carry no city id and rely on whatever city the
                        // session already holds.
                        Intent(context, DashboardActivity::class.java)
                            .putExtra(
                                "deeplinkdatepayload",
                                DeepLinkDatePayload.SoonestDate
                            )
                            .putExtra("fragmentToLaunch", AppFragment.BOOKINGS)
                    }
                    in currentCityPlacesRegex -> {
                        Intent(context, DashboardActivity::class.java)
                            .putExtra("fragmentToLaunch", AppFragment.RESTAURANTS)
                    }
                    in howItWorksRegex -> {
                        Intent(context, WebViewActivity::class.java)
                            .putExtra(
                                "EXTRA_WEB_VIEW_SETUP",
                                WebViewSetup(
                                    context.getString(R.string.url_how_it_works),
                                    context.getString(R.string.how_it_works)
                                )
                            )
                    }
                    in inviteRegex -> {
                        Intent(context, InviteFriendsActivity::class.java)
                    }
                    in codesRegex -> {
                        Intent(context, DashboardActivity::class.java)
                            .putExtra(
                                "dialogToLaunchOnDashboard",
                                DashboardDialog.EnterCode
                            )
                    }
                    in intercomRegex -> {
                        Intent(context, DashboardActivity::class.java)
                            .putExtra("launchIntercomScreen", true)
                    }
                    in currentCityMapRegex -> {
                        // session.cityID is read when this runs, so the map shows whatever city
                        // the session holds at that moment.
                        Intent(
                            context, MapActivity::class.java
                        ).putExtra(
                            "MAP_PAYLOAD",
                            MapPayload.RestaurantsInCity(session.cityID)
                        )
                    }
                    in cityMapRegex -> {
                        // cityMapRegex does not clash with placeRegex because "map" is not digits,
                        // and it does not clash with placesRegex, which ends right after "places".
                        val (cityId) = cityMapRegex.matchEntire(url)!!.groupValues.drop(1)

                        Intent(
                            context,
                            MapActivity::class.java
                        ).putExtra(
                            "MAP_PAYLOAD",
                            MapPayload.RestaurantsInCity(cityId.toLong())
                        )
                    }
                    else -> getStartScreenOrNewsScreenIntent()
                }
                // Only in-app deep links reset the back stack
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // Catches any non-blank text that is neither a survey link nor in the app's scheme.
            // Blank input skips every branch, so the method returns null.
            url.isNotBlank() -> {
                val fullUrl = if (!url.startsWith("http")) "https://$url" else url
                // With useWebView the page opens inside the app; otherwise ACTION_VIEW hands the
                // address to whichever app the system resolves for it.
                intent = if (useWebView) {
                    Intent(context, WebViewActivity::class.java)
                        .putExtra(
                            "EXTRA_WEB_VIEW_SETUP",
                            WebViewSetup(fullUrl)
                        )
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
                }
            }
        }

        return intent
    }

    /**
     * Handles in-scheme links that no pattern accepts: logged-in users get the news screen and
     * everyone else goes to the router activity.
     */
    private fun getStartScreenOrNewsScreenIntent(): Intent {
        return if (session.userLogged) {
            Intent(context, NewsActivity::class.java)
        } else {
            Intent(context, RouterActivity::class.java)
        }
    }

    /**
     * `url in regex` calls this. Regex.matches requires the entire input to match, unlike a
     * substring search. As a member extension, it is usable only where a DeepLinkHandler is the
     * receiver, as in the when above.
     */
    infix operator fun Regex.contains(text: CharSequence): Boolean = matches(text)

    /**
     * A plain prefix check on two fixed hosts: any path after /a/ counts, and the full url goes to
     * the survey screen unchanged.
     */
    private fun String.isSurveyUrl(): Boolean {
        return startsWith("https://short.example/a/") || startsWith("https://dev.surveys.example/a/")
    }

    companion object {

        /**
         * matches() anchors both ends, so the trailing \$ in these patterns adds no restriction.
         * The order of capture groups in each pattern fixes the destructuring order in
         * getScreenIntent.
         */
        val offerRegex =
            "finebite://cities/(\\d+)/dates/(\\d+\\-\\d+\\-\\d+)/offers/(\\d+)\$".toRegex()
        val offersRegex =
            "finebite://cities/(\\d+)/dates/(\\d+\\-\\d+\\-\\d+)/offers\$".toRegex()
        val currentCitySoonestOffersRegex =
            "finebite://cities/last/dates/soonest/offers\$".toRegex()
        /**
         * \w+ accepts any run of letters, digits or underscores in the date slot, not only
         * "soonest".
         */
        val soonestOffersRegex =
            "finebite://cities/(\\d+)/dates/(\\w+)/offers\$".toRegex()
        val soonestOfferRegex =
            "finebite://cities/(\\d+)/dates/(\\w+)/offers/(\\d+)\$".toRegex()
        val placesRegex =
            "finebite://cities/(\\d+)/places\$".toRegex()
        val currentCityPlacesRegex =
            "finebite://cities/last/places\$".toRegex()
        val placeRegex =
            "finebite://cities/(\\d+)/places/(\\d+)\$".toRegex()
        val bookingsRegex =
            "finebite://me/bookings\$".toRegex()
        val newsRegex =
            "finebite://news\$".toRegex()
        val publicReviewRegex =
            "finebite://public-review/(\\w+)\$".toRegex()
        val howItWorksRegex =
            "finebite://how-it-works\$".toRegex()
        val cityMapRegex =
            "finebite://cities/(\\d+)/places/map\$".toRegex()
        val currentCityMapRegex =
            "finebite://cities/last/places/map\$".toRegex()
        val inviteRegex =
            "finebite://invite\$".toRegex()
        val codesRegex =
            "finebite://codes\$".toRegex()
        val intercomRegex =
            "finebite://intercom\$".toRegex()
    }
}
