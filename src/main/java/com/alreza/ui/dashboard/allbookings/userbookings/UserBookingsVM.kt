/*
 * Loads the user's bookings from the repository and publishes each result to the screen through
 * subjects. The three fetch methods share one disposable, so starting any fetch cancels the one
 * still running. Only the silent variant skips error reporting and progress. The time of the last
 * fetch start gates whether a resumed screen should refresh again.
 */
package com.alreza.ui.dashboard.allbookings.userbookings

import androidx.lifecycle.ViewModel
import com.alreza.data.booking.UserBooking
import com.alreza.repository.BookingRepository
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import com.alreza.utils.withProgress
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.DateTime
import org.slf4j.Logger

class UserBookingsVM @Inject constructor(
    private val bookingRepository: BookingRepository
) : ViewModel() {
    /**
     * A PublishSubject keeps no last value, so subscribers only get lists emitted after they
     * subscribe.
     */
    val loadedUserBookings: PublishSubject<List<UserBooking>> = PublishSubject.create()

    /**
     * Carries error codes that showErrorMessages produces for failed non-silent fetches.
     */
    val apiErrors = PublishSubject.create<Int>()
    val progressbar = PublishSubject.create<Boolean>()

    private var userBookingsDisposable: Disposable? = null
    /**
     * Null until the first fetch, which makes shouldRequestUpdate return false.
     */
    private var lastUpdateTimestamp: DateTime? = null
    private val log: Logger = getLogger()

    fun loadUserBookings() {
        // Stamped when the fetch starts, not when it succeeds, so a failed fetch also restarts the
        // 10-second window.
        lastUpdateTimestamp = DateTime.now()
        // Cancels any earlier fetch so a stale result cannot arrive after this one.
        userBookingsDisposable?.dispose()
        userBookingsDisposable = bookingRepository.requestUserBookings()
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe({
                           loadedUserBookings.onNext(it)
                           log.info("Successful fetch of user bookings")
                       },
                       { log.error("Can't fetch user bookings. $it") })
    }

    fun requestUserBookingsUpdate() {
        lastUpdateTimestamp = DateTime.now()
        userBookingsDisposable?.dispose()
        // Uses the repository's update request rather than the plain one that loadUserBookings
        // uses.
        userBookingsDisposable = bookingRepository.requestUserBookingsUpdate()
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe({
                           loadedUserBookings.onNext(it)
                           log.info("Successful fetch of updated user bookings")
                       },
                       { log.error("Can't fetch updated user bookings. $it") })
    }

    fun requestUserBookingsUpdateSilently() {
        lastUpdateTimestamp = DateTime.now()
        userBookingsDisposable?.dispose()
        // Has no error reporting or progress wrappers, so failures are only logged.
        userBookingsDisposable = bookingRepository.requestUserBookingsUpdate()
                .subscribe({
                    loadedUserBookings.onNext(it)
                    log.info("Successful fetch of updated user bookings silently")
                },
                    { log.error("Can't fetch updated user bookings silently. $it") })
    }

    fun shouldRequestUpdate(): Boolean {
        // Example: a fetch started at t=0s and checked at t=11s gives 0+10=10s, which is before
        // now, so true; at t=5s it is false.
        return lastUpdateTimestamp?.plusSeconds(10)?.isBeforeNow ?: false
    }

    override fun onCleared() {
        super.onCleared()
        userBookingsDisposable?.dispose()
    }
}
