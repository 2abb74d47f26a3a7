package com.alreza.net.service

import com.alreza.data.DialogContent
import com.alreza.data.booking.AvailableBookings
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingOptionPatch
import com.alreza.data.booking.HistoryItem
import com.alreza.data.booking.UserBooking
import com.alreza.data.booking.payment.AvailablePaymentMethodsResponse
import com.alreza.data.booking.payment.PaymentRequest
import com.alreza.data.booking.payment.PaymentResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The base URL has no path, so routes with and without a leading slash both resolve from the host
 * root. A List query such as supportedMethods repeats the key once per element, for example
 * supportedMethods=a&supportedMethods=b, and an empty list sends no key.
 */
interface BookingNetService {

    /**
     * Fetches city booking dates.
     *
     * Fetches booking dates by cityId.
     *
     * @param cityId the city ID.
     *
     * @return An [Observable] which emits a list of [BookingDate] objects.
     */
    @GET("/cities/{cityId}/dates")
    fun getAvailableDates(
            @Path("cityId")
            cityId: Long
    ): Observable<List<BookingDate>>

    /**
     * Fetches city bookings.
     *
     * Fetches bookings by cityId and dateString.
     *
     * @param cityId the city ID.
     * @param dateString the date string.
     *
     * @return An [Observable] which emits a [AvailableBookings] object.
     */
    @GET("cities/{cityId}/dates/{dateString}/offers")
    fun getBookings(
            @Path("cityId")
            cityId: Long,
            @Path("dateString")
            dateString: String
    ): Observable<AvailableBookings>

    /**
     * Fetches an extended booking object by city, date and offer ids.
     *
     * @param cityId the id of a city.
     * @param dateString the date string.
     * @param offerId the id of a booking offer.
     *
     * @return An [Observable] which emits a [BookingExtended] object.
     */
    @GET("cities/{cityId}/dates/{dateString}/offers/{offerId}")
    fun getBookingExtended(
            @Path("cityId")
            cityId: Long,
            @Path("dateString")
            dateString: String,
            @Path("offerId")
            offerId: Long
    ): Observable<BookingExtended>

    /**
     * Makes a booking for the given [PaymentRequest].
     *
     * @param payment the booking and payment request.
     *
     * @return An [Observable] which emits a [PaymentResponse] object.
     */
    @POST("/me/bookings")
    fun makeBooking(
            @Body payment: PaymentRequest
    ): Observable<PaymentResponse>

    /**
     * Modifies a booking with the given [BookingOptionPatch].
     *
     * @param bookingId the id of a booking.
     * @param body the changed booking options.
     *
     * @return An [Observable] which emits a [PaymentResponse] object.
     */
    @PATCH("/me/bookings/{bookingId}")
    fun modifyBooking(
            @Path("bookingId") bookingId: String,
            @Body body: BookingOptionPatch
    ): Observable<PaymentResponse>

    /**
     * Cancels a booking with the given [bookingId].
     *
     * @param bookingId value of the booking object.
     *
     * @return An [Observable] with a [DialogContent] object.
     */
    @DELETE("/me/bookings/{bookingId}")
    fun cancelBooking(
            @Path("bookingId")
            bookingId: String,
    ): Observable<DialogContent>

    /**
     * Aborts a pending payment for the given [paymentId] and [context] value.
     *
     * @param paymentId value of the payment object.
     * @param context value of the context enum.
     *
     * @return An [Observable] which emits a [DialogContent] object.
     */
    @DELETE("/me/pending-payments/{paymentId}")
    fun abortPayment(
            @Path("paymentId") paymentId: String,
            @Query("context") context: BookingNetService.AbortContext
    ): Observable<DialogContent>

    /**
     * Fetches user bookings.
     *
     * @return An [Observable] which emits a list of [UserBooking] objects.
     */
    @GET("/me/bookings")
    fun getUserBookings(): Observable<List<UserBooking>>


    /**
     * This path has no leading slash and resolves relative to the base URL, which gives the same
     * result as "/me/history" here.
     */
    @GET("me/history")
    fun getHistory(): Observable<List<HistoryItem>>

    /**
     * Fetches available payment methods.
     *
     * @param currency currency code.
     * @param supportedMethods supported payment methods.
     *
     * @return An [Observable] which emits an [AvailablePaymentMethodsResponse] object.
     */
    @GET("available-payment-methods")
    fun getAvailablePaymentMethods(
            @Query("currency") currency: String,
            @Query("supportedMethods") supportedMethods: List<String>
    ): Observable<AvailablePaymentMethodsResponse>

    /**
     * Abort context enum.
     */
    enum class AbortContext(val value: String) {
        // These strings are the values sent on the wire. Constants can be renamed freely, but
        // changing a string changes the request.
        OFFER_DETAILS("offerDetails"),
        BOOKING_CREATION("bookingCreation"),
        BOOKING_EDIT("bookingEdit");

        // Retrofit turns @Query values into text with toString(). Without this override,
        // abortPayment(id, BOOKING_EDIT) would send context=BOOKING_EDIT instead of
        // context=bookingEdit.
        override fun toString(): String {
            return value
        }
    }
}
