/*
 * Sends guest-count changes and cancellations for one booking to the API, and publishes the
 * results through subjects the screen subscribes to. Both requests share one disposable, so
 * starting either one disposes any request still in flight. onCleared disposes the last one. The
 * remaining getters read display values straight off the injected booking.
 */
package com.alreza.ui.dashboard.allbookings.editorcancel

import androidx.lifecycle.ViewModel

import com.alreza.analytics.AppEvent
import com.alreza.data.CustomDialog
import com.alreza.data.DialogContent
import com.alreza.data.Displayable
import com.alreza.data.GuestOption
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingOptionPatch
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.io.Serializable

import javax.inject.Inject

import org.slf4j.Logger

class EditBookingVM @Inject constructor(
    val booking: BookingExtended,
    private val apiClient: ApiClient
) : ViewModel() {

    /**
     * PublishSubject replays nothing, so the view must subscribe before calling modifyBooking or
     * requestBookingCancel, or the result is lost.
     */
    val bookingModified = PublishSubject.create<Displayable>()
    val bookingCanceled = PublishSubject.create<DialogContent>()
    val apiErrors = PublishSubject.create<Int>()

    val serverApiErrors = PublishSubject.create<BusinessLogicError>()
    val showErrAndFinish = PublishSubject.create<BusinessLogicError>()

    private var bookingDisposable: Disposable? = null
    private val log: Logger = getLogger()

    override fun onCleared() {
        super.onCleared()

        bookingDisposable?.dispose()
    }

    fun modifyBooking(guestOption: GuestOption) {
        // Disposing first means a quick second tap drops the earlier request's result, so the view
        // never gets two results.
        bookingDisposable?.dispose()

        // Only peopleCount from the chosen option goes into the patch.
        val observable = apiClient.modifyBooking(userBookingId, BookingOptionPatch(guestOption.peopleCount))
            .showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)

        bookingDisposable = observable.subscribe({
            bookingModified.onNext(it)
            log.info("Successful modified booking.")
        }, {
            // This callback only logs the throwable, and no subject is fed from here.
            log.error("Can't modify booking.", it)
        })
    }

    fun requestBookingCancel() {
        bookingDisposable?.dispose()

        val observable = apiClient.cancelBooking(userBookingId)
            .showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)

        bookingDisposable = observable.subscribe({
            bookingCanceled.onNext(it)
            log.info("Successful cancel of booking.")
        }, {
            log.error("Can't cancel booking.", it)
        })
    }

    /**
     * The !! throws when userBooking is null, so both requests need a booking that has a user
     * booking.
     */
    private val userBookingId: String
        get() = booking.userBooking!!.bookingId

    val toolbarTitle
        get() = booking.dateShort

    val guestOptions
        get() = booking.guestOptions

    val cancelButtonSubtext
        get() = booking.userBooking?.cancelButtonSubtext

    /**
     * Falls back to an empty string when there is no user booking, unlike the other nullable
     * getters.
     */
    val cancelInfo
        get() = booking.userBooking?.cancelInfo ?: ""

    val cancelDialog: CustomDialog?
        get() = booking.userBooking?.cancelDialog

    val currentPeopleCount
        get() = booking.userBooking?.peopleCount

    /**
     * Rebuilt on every read from the restaurant details and the booking id.
     */
    val cancelOrEditAnalyticsParams: Map<AppEvent.EventParam, Serializable>
        get() = mapOf(
            AppEvent.EventParam.PLACE_NAME to booking.restaurantDetails.name,
            AppEvent.EventParam.BOOKING_ID to booking.id,
            AppEvent.EventParam.PLACE_ID to booking.restaurantDetails.id
        )
}
