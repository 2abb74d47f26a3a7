/*
 * Loads one extended booking, identified by the injected setup's city id, date and id, through the
 * repository and publishes it on loadedBooking; it can also abort that booking's pending payment
 * through the API client. All three requests share one disposable slot, so starting any of them
 * cancels whichever is still running, and onCleared disposes the last. loadBooking and
 * requestSilentBookingsUpdate record their start time, which shouldRequestUpdate uses to throttle
 * refreshes. Failures are routed to the error subjects by showErrorMessages and are only logged in
 * the subscribers.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import androidx.lifecycle.ViewModel
import com.alreza.analytics.AppEvent
import com.alreza.data.DialogContent
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.net.service.BookingNetService
import com.alreza.repository.BookingRepository
import com.alreza.utils.SimpleOptional
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import org.joda.time.DateTime

class BookingDetailsVM @Inject constructor(
        private val bookingRepository: BookingRepository,
        private val setupInfo: BookingExtendedSetup,
        private val apiClient: ApiClient
) : ViewModel() {

    private val log = getLogger()
    /**
     * Single in-flight request; each request method disposes it before replacing it, so only the
     * most recently started request can deliver a result.
     */
    private var bookingDisposable: Disposable? = null
    val loadedBooking = PublishSubject.create<BookingExtended>()

    val apiErrors = PublishSubject.create<Int>()
    val serverApiErrors = PublishSubject.create<BusinessLogicError>()
    val showErrAndFinish = PublishSubject.create<BusinessLogicError>()
    val paymentAborted = PublishSubject.create<SimpleOptional<DialogContent>>()
    val progressbar = PublishSubject.create<Boolean>()
    /**
     * Last booking received, or null until the first successful fetch; canLogAnalyticEvent reports
     * whether it is set.
     */
    var booking: BookingExtended? = null
    /**
     * Time the last load or update was started, not when it finished; null until the first
     * request.
     */
    private var lastUpdateTimestamp: DateTime? = null
    /**
     * Reads booking with !!, so it must only be read when canLogAnalyticEvent returns true.
     */
    val bookingAnalyticsBundle: Map<AppEvent.EventParam, Serializable>
        get() {

            return mapOf(
                    AppEvent.EventParam.PLACE_NAME to booking!!.restaurantDetails.name,
                    AppEvent.EventParam.PLACE_ID to booking!!.restaurantDetails.id,
                    AppEvent.EventParam.BOOKING_ID to booking!!.id
            )
        }

    fun loadBooking() {
        lastUpdateTimestamp = DateTime.now()

        bookingDisposable?.dispose()

        bookingDisposable = bookingRepository.requestBookingExtended(setupInfo.cityId, setupInfo.date, setupInfo.id)
                .showErrorMessages(apiErrors)
                .withProgress(progressbar)
                .subscribe({
                    // Stored before emitting, so subscribers that read booking on loadedBooking
                    // see the new value.
                    booking = it
                    loadedBooking.onNext(it)
                    log.info("Successful fetch of booking extended.")
                }, {
                    log.error("Can't fetch booking extended. $it")
                })
    }

    /**
     * Same fetch as loadBooking but through requestBookingExtendedUpdate and without the progress
     * subject, so the refresh shows no progress indicator.
     */
    fun requestSilentBookingsUpdate() {
        lastUpdateTimestamp = DateTime.now()

        bookingDisposable?.dispose()

        bookingDisposable = bookingRepository.requestBookingExtendedUpdate(
                setupInfo.cityId, setupInfo.date, setupInfo.id
        ).showErrorMessages(apiErrors).subscribe({
            // Emits only when the result differs by equals from the stored booking, so an
            // unchanged refresh causes no redraw; when booking is still null, the first result is
            // always emitted.
            if (booking != it) {
                loadedBooking.onNext(it)
            }
            booking = it
            log.info("Successful fetch of booking extended update.")
        }, {
            log.error("Can't fetch booking extended update. $it")
        })
    }

    fun abortPayment() {
        // Returns without doing anything when no booking is loaded or it has no pending payment.
        val paymentId = booking?.pendingPayment?.paymentId ?: return
        bookingDisposable?.dispose()

        bookingDisposable = apiClient.abortPayment(paymentId, BookingNetService.AbortContext.OFFER_DETAILS)
                .showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)
                .withProgress(progressbar)
                .subscribe({
                    // The abort result may be null, and an RxJava 2 subject cannot carry null, so
                    // it is wrapped; an empty optional still signals that the abort finished.
                    paymentAborted.onNext(SimpleOptional.ofNullable(it))
                    log.info("Successful abort of payment.")
                }, {
                    log.error("Can't abort payment. $it")
                })
    }

    override fun onCleared() {
        super.onCleared()
        bookingDisposable?.dispose()
    }

    fun canLogAnalyticEvent(): Boolean {
        return booking != null
    }

    fun shouldRequestUpdate(): Boolean {
        // True only if at least three seconds have passed since the last request started: a
        // request at t allows an update from t+3s on. Returns false when nothing has been
        // requested yet.
        return lastUpdateTimestamp?.plusSeconds(3)?.isBeforeNow ?: false
    }


}
