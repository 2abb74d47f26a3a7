/*
 * Gives the app one object for all its network calls by implementing five service interfaces and
 * forwarding each call to the injected service of the same interface. Every forwarded result
 * passes through checkConnectivity. When the device reports no internet, the service's Observable
 * is swapped for one that fails with ConnectivityException, so subscribers get that error instead
 * of a network attempt. The only shared state is the injected Connectivity, which is read on each
 * call. getSoonestBookings is the one method not taken from an interface; it routes through
 * getBookings and so gets the same check.
 */
package com.alreza.net

import com.alreza.data.AuthToken
import com.alreza.data.City
import com.alreza.data.CodeRequest
import com.alreza.data.CodeResponse
import com.alreza.data.CodeVerifiedResponse
import com.alreza.data.DialogContent
import com.alreza.data.InviteFriendsData
import com.alreza.data.PhoneVerificationCodeBody
import com.alreza.data.RequestPhoneVerificationBody
import com.alreza.data.RequestPhoneVerificationResponse
import com.alreza.data.TermsAcceptance
import com.alreza.data.UserCredentials
import com.alreza.data.UserDetails
import com.alreza.data.WelcomeBanner
import com.alreza.data.booking.AvailableBookings
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingOptionPatch
import com.alreza.data.booking.HistoryItem
import com.alreza.data.booking.UserBooking
import com.alreza.data.booking.payment.AvailablePaymentMethodsResponse
import com.alreza.data.booking.payment.PaymentRequest
import com.alreza.data.booking.payment.PaymentResponse
import com.alreza.data.notification.Notification
import com.alreza.data.notification.ReadNotifications
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.data.survey.PublicReviewRequestBody
import com.alreza.data.survey.PublicReviewResponse
import com.alreza.data.survey.SurveyDefinition
import com.alreza.net.connection.Connectivity
import com.alreza.net.connection.ConnectivityException
import com.alreza.net.service.BookingNetService
import com.alreza.net.service.CityNetService
import com.alreza.net.service.RestaurantNetService
import com.alreza.net.service.SurveyNetService
import com.alreza.net.service.UserNetService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each of the five interfaces is implemented by hand so that every call can be wrapped. A method
 * added to any of these interfaces needs a matching override here, or its calls will not get the
 * connectivity check.
 */
class ApiClient @Inject constructor(
    private val connectivity: Connectivity,
    private val userNetService: UserNetService,
    private val cityService: CityNetService,
    private val restaurantNetService: RestaurantNetService,
    private val bookingNetService: BookingNetService,
    private val surveyNetService: SurveyNetService,
) : UserNetService,
    CityNetService,
    RestaurantNetService,
    BookingNetService,
    SurveyNetService {

    /**
     * When offline, the caller gets ConnectivityException through the returned Observable instead
     * of the login result.
     */
    override fun loginUser(authToken: AuthToken): Observable<UserDetails> {
        return userNetService.loginUser(authToken).checkConnectivity()
    }

    override fun logoutUser(): Observable<Unit> {
        return userNetService.logoutUser().checkConnectivity()
    }

    override fun setUserCredentials(userCredentials: UserCredentials): Observable<Unit> {
        return userNetService.setUserCredentials(userCredentials).checkConnectivity()
    }

    override fun verifyPhoneVerificationCode(code: PhoneVerificationCodeBody): Observable<CodeVerifiedResponse> {
        return userNetService.verifyPhoneVerificationCode(code).checkConnectivity()
    }

    /**
     * The nullable retry flag is forwarded unchanged, so null reaches the service as null.
     */
    override fun requestPhoneVerification(phone: RequestPhoneVerificationBody, retry: Boolean?): Observable<RequestPhoneVerificationResponse> {
        return userNetService.requestPhoneVerification(phone, retry).checkConnectivity()
    }

    override fun setTermsAccepted(terms: TermsAcceptance): Observable<Unit> {
        return userNetService.setTermsAccepted(terms).checkConnectivity()
    }

    override fun getCities(): Observable<List<City>> {
        return cityService.getCities().checkConnectivity()
    }

    override fun getRestaurants(cityId: Long): Observable<List<RestaurantDigest>> {
        return restaurantNetService.getRestaurants(cityId).checkConnectivity()
    }

    override fun getAvailableDates(cityId: Long): Observable<List<BookingDate>> {
        return bookingNetService.getAvailableDates(cityId).checkConnectivity()
    }

    override fun getBookings(cityId: Long, dateString: String): Observable<AvailableBookings> {
        return bookingNetService.getBookings(cityId, dateString).checkConnectivity()
    }

    /**
     * This is not an interface method. It passes the literal "soonest" where a date string goes;
     * for example, getSoonestBookings(3) is the same as getBookings(3, "soonest"). Because it goes
     * through getBookings, the connectivity check still applies.
     */
    fun getSoonestBookings(cityId: Long): Observable<AvailableBookings> {
        return getBookings(cityId, "soonest")
    }

    /**
     * The city, date string and offer id are passed in the same order the service declares them.
     */
    override fun getBookingExtended(cityId: Long, dateString: String, offerId: Long): Observable<BookingExtended> {
        return bookingNetService.getBookingExtended(cityId, dateString, offerId).checkConnectivity()
    }

    override fun getRestaurant(cityID: Long, placeId: Long): Observable<RestaurantDetails> {
        return restaurantNetService.getRestaurant(cityID, placeId).checkConnectivity()
    }

    /**
     * The currency and the list of supported methods go to the service unfiltered, and an empty
     * list is forwarded as empty.
     */
    override fun getAvailablePaymentMethods(currency: String, supportedMethods: List<String>): Observable<AvailablePaymentMethodsResponse> {
        return bookingNetService.getAvailablePaymentMethods(currency, supportedMethods).checkConnectivity()
    }

    override fun abortPayment(paymentId: String, context: BookingNetService.AbortContext): Observable<DialogContent> {
        return bookingNetService.abortPayment(paymentId, context).checkConnectivity()
    }

    /**
     * Payment requests are only sent to the service's Observable when connectivity reports
     * internet at call time.
     */
    override fun makeBooking(payment: PaymentRequest): Observable<PaymentResponse> {
        return bookingNetService.makeBooking(payment).checkConnectivity()
    }

    override fun getUserBookings(): Observable<List<UserBooking>> {
        return bookingNetService.getUserBookings().checkConnectivity()
    }

    override fun modifyBooking(bookingId: String, body: BookingOptionPatch): Observable<PaymentResponse> {
        return bookingNetService.modifyBooking(bookingId, body).checkConnectivity()
    }

    override fun cancelBooking(bookingId: String): Observable<DialogContent> {
        return bookingNetService.cancelBooking(bookingId).checkConnectivity()
    }

    override fun getHistory(): Observable<List<HistoryItem>> {
        return bookingNetService.getHistory().checkConnectivity()
    }

    override fun applyCode(code: CodeRequest): Observable<CodeResponse> {
        return userNetService.applyCode(code).checkConnectivity()
    }

    override fun getUserDetails(): Observable<UserDetails> {
        return userNetService.getUserDetails().checkConnectivity()
    }

    override fun getNewsList(): Observable<List<Notification>> {
        return userNetService.getNewsList().checkConnectivity()
    }

    override fun getNews(notificationId: String): Observable<Notification> {
        return userNetService.getNews(notificationId).checkConnectivity()
    }

    override fun readAllNotifications(readNotifications: ReadNotifications): Observable<ReadNotifications> {
        return userNetService.readAllNotifications(readNotifications).checkConnectivity()
    }

    override fun readNotification(notificationId: String, readNotifications: ReadNotifications): Observable<Notification> {
        return userNetService.readNotification(notificationId, ReadNotifications(true)).checkConnectivity()
    }

    override fun getWelcomeBanner(): Observable<WelcomeBanner> {
        return userNetService.getWelcomeBanner().checkConnectivity()
    }

    override fun getInviteFriendsData(): Observable<InviteFriendsData> {
        return userNetService.getInviteFriendsData().checkConnectivity()
    }

    override fun readAnnouncement(announcementId: String, isRead: ReadNotifications): Observable<Unit> {
        return userNetService.readAnnouncement(announcementId, isRead).checkConnectivity()
    }

    /**
     * Decides between the service's Observable and an error one at the moment the wrapper method
     * runs, not when someone subscribes. A returned Observable therefore keeps the outcome of that
     * single check, even if it is subscribed later or subscribed again.
     */
    private fun <T> Observable<T>.checkConnectivity(): Observable<T> {
        // hasInternet is read once per wrapper call. Each call to an ApiClient method sees the
        // connectivity state as it is at that moment.
        return if (connectivity.hasInternet) {
            this
        } else {
            // The service's Observable is dropped without being subscribed. A new exception is
            // created for every offline call, and subscribers receive it through onError.
            Observable.error(ConnectivityException())
        }
    }

    override fun getSurvey(surveyId: String): Observable<SurveyDefinition> {
        return surveyNetService.getSurvey(surveyId).checkConnectivity()
    }

    /**
     * This overload takes a request body object for the review.
     */
    override fun uploadPublicReview(
        surveyId: String,
        publicReview: PublicReviewRequestBody,
    ): Observable<PublicReviewResponse> {
        return surveyNetService.uploadPublicReview(surveyId, publicReview).checkConnectivity()
    }

    /**
     * This overload takes the link as a raw RequestBody and the screenshot as a multipart part,
     * both handed to the service untouched.
     */
    override fun uploadPublicReview(
        surveyId: String,
        link: RequestBody,
        screenshot: MultipartBody.Part,
    ): Observable<PublicReviewResponse> {
        return surveyNetService.uploadPublicReview(surveyId, link, screenshot).checkConnectivity()
    }
}
