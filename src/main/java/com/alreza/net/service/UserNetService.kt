package com.alreza.net.service

import com.alreza.data.AuthToken
import com.alreza.data.CodeRequest
import com.alreza.data.CodeResponse
import com.alreza.data.CodeVerifiedResponse
import com.alreza.data.InviteFriendsData
import com.alreza.data.PhoneVerificationCodeBody
import com.alreza.data.RequestPhoneVerificationBody
import com.alreza.data.RequestPhoneVerificationResponse
import com.alreza.data.TermsAcceptance
import com.alreza.data.UserCredentials
import com.alreza.data.UserDetails
import com.alreza.data.WelcomeBanner
import com.alreza.data.notification.Notification
import com.alreza.data.notification.ReadNotifications
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * User service to create requests to the API.
 */
interface UserNetService {

    /**
     * Requests user authorisation from the API.
     * @return An observable with the user info.
     * [com.alreza.data.UserDetails] object.
     */
    @POST("me/login")
    fun loginUser(@Body authToken: AuthToken): Observable<UserDetails>

    /**
     * Fetches welcome banner from the API.
     * @return An observable with the banner info.
     */
    @GET("/miscellaneous")
    fun getWelcomeBanner(): Observable<WelcomeBanner>

    /**
     * Logout user from the API.
     * @return An observable which completes if the API call succeeds
     *  and emits an error if the call fails.
     */
    @POST("/me/logout")
    fun logoutUser(): Observable<Unit>

    /**
     * Fetches news from the API.
     * @return An observable with the news info.
     * [com.alreza.data.notification.Notification] object.
     */
    @GET("/me/notifications/{notificationId}")
    fun getNews(@Path("notificationId") notificationId: String): Observable<Notification>

    /**
     * Fetches news list from the API.
     * @return An observable with the news list info.
     * [com.alreza.data.notification.Notification] object.
     */
    @GET("/me/notifications")
    fun getNewsList(): Observable<List<Notification>>

    /**
     * Mark as read news from the API.
     * @return An observable with the news info.
     * [com.alreza.data.notification.Notification] object.
     */
    @PATCH("/me/notifications/{notificationId}")
    fun readNotification(@Path("notificationId") notificationId: String,
                         @Body readNotifications: ReadNotifications): Observable<Notification>
    /**
     * Mark as read announcements from the API.
     * @return An observable which completes if the API call succeeds
     *  and emits an error if the call fails.
     */
    @PATCH("/me/announcements/{announcementId}")
    fun readAnnouncement(@Path("announcementId") announcementId: String,
                         @Body isRead: ReadNotifications): Observable<Unit>

    /**
     * Mark as read all notifications from the API.
     * @return An observable with a [ReadNotifications] object.
     */
    @PUT("/me/notifications/read-status")
    fun readAllNotifications(@Body readNotifications: ReadNotifications): Observable<ReadNotifications>

    /**
     * Fetches user details from the API.
     * @return An observable with the user details info.
     * [com.alreza.data.UserDetails] object.
     */
    @GET("/me")
    fun getUserDetails(): Observable<UserDetails>

    /**
     * Set user credentials to the API.
     * @param userCredentials user credentials.
     * [com.alreza.data.UserCredentials] object.
     */
    @PATCH("/me")
    fun setUserCredentials(@Body userCredentials: UserCredentials): Observable<Unit>

    /**
     * Accept [TermsAcceptance] and update user state.
     * @param terms terms data to accept agreements [com.alreza.data.TermsAcceptance].
     */
    @PATCH("/me")
    fun setTermsAccepted(@Body terms: TermsAcceptance = TermsAcceptance()): Observable<Unit>

    /**
     * Apply promo code to the API.
     * @return An observable with a [CodeResponse] object.
     */
    @POST("/codes")
    fun applyCode(@Body code: CodeRequest): Observable<CodeResponse>

    /**
     * Fetches invite friends screen parameters from the API.
     * @return An observable with a
     * [com.alreza.data.InviteFriendsData] object.
     */
    @GET("/invite")
    fun getInviteFriendsData(): Observable<InviteFriendsData>

    /**
     * Requests phone number verification to the API.
     * @param phone phone number from the user.
     * @return An observable with the object: [RequestPhoneVerificationResponse].
     */
    @POST("/me/phone-verification")
    fun requestPhoneVerification(@Body phone: RequestPhoneVerificationBody,
                                 @Query("retry") retry: Boolean? = null)
            : Observable<RequestPhoneVerificationResponse>

    /**
     * Verifies phone number to the API.
     * @param code verification code from the SMS message.
     * @return An observable with the object: [CodeVerifiedResponse].
     */
    @PUT("/me/phone-verification")
    fun verifyPhoneVerificationCode(@Body code: PhoneVerificationCodeBody)
            : Observable<CodeVerifiedResponse>
}
