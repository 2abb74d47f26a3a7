/*
 * Loads bookings for the session's city from BookingRepository and republishes them on
 * loadedBookings, filtered by the part-of-day and offer-type pickers. Every request shares one
 * disposable, so starting a load cancels the one in flight, and each request stamps
 * lastUpdateTimestamp for shouldRequestUpdate. Results pass through the setters of availableDates,
 * currentDate and currentBookings, which refresh picker options and selections before
 * emitFilteredBookings builds a BookingsSetup. The update paths fetch the date list first, then
 * reload bookings for the current date, falling back to the first date when the current one is
 * gone.
 */
package com.alreza.ui.dashboard.allbookings.bookings

import android.content.Context

import androidx.lifecycle.ViewModel

import com.alreza.R
import com.alreza.data.DeepLinkDatePayload
import com.alreza.data.booking.AvailableBookings
import com.alreza.data.booking.BookingDate
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.HourRange
import com.alreza.repository.BookingRepository
import com.alreza.session.Session
import com.alreza.ui.common.PickerType
import com.alreza.ui.common.PickerType.Date.Day
import com.alreza.ui.common.PickerType.Date.PartOfDay
import com.alreza.ui.common.PickerType.Offer.Type
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.DateTime

class BookingsVM @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val session: Session,
    private var deepLinkDatePayload: DeepLinkDatePayload?,
    private val context: Context,
) : ViewModel() {

    companion object {
        /**
         * Lives in the companion, so it outlives this view model and is shared by every instance;
         * requestBookings reads it only when no deep link payload is pending.
         */
        var SELECTED_DATE: String? = null
    }

    /**
     * Each loader disposes this before replacing it, so only the most recently started request can
     * still deliver results to the subjects.
     */
    private var bookingsDisposable: Disposable? = null
    private var lastUpdateTimestamp: DateTime? = null
    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after an emission misses it
     * until the next load or picker change.
     */
    val loadedBookings = PublishSubject.create<BookingsSetup>()
    val progressbar = PublishSubject.create<Boolean>()
    val apiErrors = PublishSubject.create<Int>()
    private val log = getLogger()

    var pickerDay = Day()
        private set
    var pickerPartOfDay = PartOfDay()
        private set
    var pickerOfferType = Type()
        private set

    /**
     * The setter keeps the day picker's options in step with the list; dates whose label is null
     * are dropped by mapNotNull.
     */
    private var availableDates: List<BookingDate> = emptyList()
        set(value) {
            field = value
            pickerDay.options = value.mapNotNull { it.label }
        }
    private var hourRanges: List<HourRange> = emptyList()

    /**
     * The setter mirrors the label into the day picker's selection, turning a null label into an
     * empty string.
     */
    private var currentDate = BookingDate()
        set(value) {
            field = value
            pickerDay.selected = value.label ?: ""
        }

    private var translatedPickerPartDayValue: String = ""

    /**
     * Only a non-null value refreshes hourRanges and both picker option lists; assigning null
     * changes the field but leaves picker state as it was.
     */
    private var currentBookings: AvailableBookings? = null
        set(value) {
            field = value
            value?.let {
                hourRanges = it.hourRangeList
                updatePartOfDayPickerOptions(hourRanges)
                updateOfferTypePickerOptions(currentBookings!!.bookings)
            }
        }

    /**
     * Source priority is the deep link payload first, then SELECTED_DATE, then the soonest date.
     * The payload is nulled after use so it applies once; a payload of neither subtype loads
     * nothing but is still cleared.
     */
    fun requestBookings() {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()

        val cityID = session.cityID
        if (deepLinkDatePayload != null) {
            if (deepLinkDatePayload is DeepLinkDatePayload.SoonestDate) {
                loadSoonestBookings(cityID)
            } else if (deepLinkDatePayload is DeepLinkDatePayload.DateValue) {
                loadBookings((deepLinkDatePayload as DeepLinkDatePayload.DateValue).date, cityID)
            }
            deepLinkDatePayload = null
        } else if (SELECTED_DATE != null) {
            loadBookings(SELECTED_DATE!!, cityID)
        } else {
            loadSoonestBookings(cityID)
        }
    }

    /**
     * Assignment order matters: the date list sets the day options, currentDate then selects one,
     * and currentBookings refreshes the other pickers before the filtered list is emitted. The
     * soonest date is also saved in the session.
     */
    private fun loadSoonestBookings(cityId: Long) {
        bookingsDisposable = bookingRepository
            .requestSoonestBookings(cityId)
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                {
                    availableDates = it.dateList
                    session.dateOfLastlySoonestBookingsDateSaved = it.dateString
                    currentDate = BookingDate(it.dateString, it.dateLabel)
                    currentBookings = it

                    log.info("Successful fetch of dates and bookings.")

                    emitFilteredBookings()
                },
                { log.error("Can't fetch dates and bookings.", it) }
            )
    }

    /**
     * Two stages: fetch dates, then reload bookings for the current date. If the current date is
     * no longer listed, the first new date takes over, or an empty BookingDate when the list is
     * empty.
     */
    fun requestBookingsUpdate() {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()
        val cityID = session.cityID
        bookingsDisposable = bookingRepository
            .requestDatesUpdates(cityID)
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                {
                    if (isNotCurrentDateInDateList(it)) {
                        currentDate = it.firstOrNull() ?: BookingDate()
                    }
                    availableDates = it
                    loadBookingsUpdate(currentDate.dateString, cityID)
                },
                { log.error("Can't fetch updated bookings. $it") }
            )
    }

    /**
     * Same two stages as requestBookingsUpdate, but neither stage uses withProgress, so
     * progressbar receives nothing.
     */
    fun requestSilentBookingsUpdate() {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()
        val cityID = session.cityID
        bookingsDisposable = bookingRepository
            .requestDatesUpdates(cityID)
            .showErrorMessages(apiErrors)
            .subscribe(
                {
                    if (isNotCurrentDateInDateList(it)) {
                        currentDate = it.firstOrNull() ?: BookingDate()
                    }
                    availableDates = it
                    loadBookingsUpdateSilently(currentDate.dateString, cityID)
                },
                { log.error("Can't fetch updated bookings. $it") }
            )
    }

    /**
     * onSuccessCallback runs after the emission; setPicker uses it to store the new day picker
     * only once the load has succeeded.
     */
    private fun loadBookings(dateString: String, cityId: Long, onSuccessCallback: () -> Unit = {}) {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()
        bookingsDisposable = bookingRepository
            .requestBookings(cityId, dateString)
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                {
                    log.info("Successful fetch of bookings.")

                    currentBookings = it
                    availableDates = it.dateList
                    currentDate = BookingDate(it.dateString, it.dateLabel)

                    emitFilteredBookings()
                    onSuccessCallback()
                },
                { log.error("Can't fetch bookings.", it) }
            )
    }

    /**
     * Unlike loadBookings, this keeps availableDates from the date update instead of replacing it
     * with the response's list.
     */
    private fun loadBookingsUpdate(dateString: String, cityId: Long) {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()
        bookingsDisposable = bookingRepository
            .requestBookingsUpdate(cityId, dateString)
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                {
                    log.info("Successful update of bookings.")

                    currentBookings = it
                    currentDate = BookingDate(it.dateString, it.dateLabel)

                    emitFilteredBookings()
                },
                { log.error("Can't fetch bookings.", it) }
            )
    }

    private fun loadBookingsUpdateSilently(dateString: String, cityId: Long) {
        lastUpdateTimestamp = DateTime.now()
        bookingsDisposable?.dispose()
        bookingsDisposable = bookingRepository
            .requestBookingsUpdate(cityId, dateString)
            .subscribe(
                {
                    log.info("Successful update of bookings.")

                    currentBookings = it
                    currentDate = BookingDate(it.dateString, it.dateLabel)

                    emitFilteredBookings()
                },
                { log.error("Can't fetch bookings.", it) }
            )
    }

    /**
     * Filters by part of day, then by offer type; the pickers list is ordered day, type, part of
     * day.
     */
    private fun emitFilteredBookings() {
        val bookings = currentBookings?.bookings.orEmpty()
        val partFilteredBookings = filterByPartOfDay(pickerPartOfDay.selected, bookings)
        val typeFilteredBookings =
            filterByType(pickerOfferType.selected, partFilteredBookings)
        val setup = BookingsSetup(
            list = typeFilteredBookings,
            pickers = getPickerValues(),
            topBanner = currentBookings?.topBanner
        )
        loadedBookings.onNext(setup)
    }

    private fun getPickerValues(): List<String> {
        return listOf(pickerDay.selected, pickerOfferType.selected, pickerPartOfDay.selected)
    }

    private fun filterByPartOfDay(key: String, bookings: List<BookingDigest>): List<BookingDigest> {
        // A blank key, or one equal to translatedPickerPartDayValue, passes every booking through.
        // An unmatched label yields an empty list. For a range with min 12 and maxExcl 18, hours
        // 12 to 17 are kept and 18 is not.
        return if (key.isNotBlank() && key != translatedPickerPartDayValue) {

            val hourRange = currentBookings?.hourRangeList?.firstOrNull { it.label == key }
            hourRange?.let {
                bookings.filter { hourRange.min <= it.hour && it.hour < hourRange.maxExcl }
            }.orEmpty()
        } else bookings
    }

    private fun filterByType(key: String, bookings: List<BookingDigest>): List<BookingDigest> {
        return if (key.isNotBlank()) {
            // The localized all-types string acts as a wildcard and keeps every booking.
            if (key == context.getString(R.string.all_types)) bookings
            else bookings.filter { it.type == key }
        } else bookings
    }

    /**
     * Compares by dateString only; an empty list always returns true.
     */
    private fun isNotCurrentDateInDateList(dates: List<BookingDate>): Boolean {
        return dates
            .map { it.dateString }
            .contains(currentDate.dateString)
            .not()
    }

    /**
     * Part-of-day and type picks refilter the loaded data without a network call. A day pick
     * stores SELECTED_DATE at once and reloads, but pickerDay is replaced only when that load
     * succeeds.
     */
    fun setPicker(result: PickerType) {
        if (result is PartOfDay) {
            pickerPartOfDay = result
            emitFilteredBookings()
        } else if (result is PickerType.Offer.Type) {
            pickerOfferType = result
            emitFilteredBookings()
        } else if (result is Day) {
            val dateString = getDateStringFromDateLabel(result.selected)
            SELECTED_DATE = dateString
            loadBookings(dateString, session.cityID) {
                pickerDay = result
            }
        }
    }

    /**
     * Returns the dateString of the first date with this label, or an empty string when none
     * matches.
     */
    fun getDateStringFromDateLabel(selected: String): String {
        return availableDates
            .filter { it.label == selected }
            .map { it.dateString }
            .firstOrNull().orEmpty()
    }

    /**
     * A range labelled with min 6 and maxExcl 12 yields "6-12"; an unknown label yields an empty
     * string.
     */
    fun getTimeStringFromTimeRangeLabel(selected: String): String {
        return hourRanges
            .filter { it.label == selected }
            .map { "${it.min}-${it.maxExcl}" }
            .firstOrNull().orEmpty()
    }

    private fun updatePartOfDayPickerOptions(hourRanges: List<HourRange>) {
        pickerPartOfDay.options = hourRanges.map { it.label }

        // A selection the user already made survives reloads while the new ranges still offer it.
        // Otherwise the first range, if any, becomes the default.
        if (pickerPartOfDay.selected !in pickerPartOfDay.options) {
            pickerPartOfDay.selected = hourRanges.firstOrNull()?.label.orEmpty()
        }
    }

    /**
     * Options start with the all-types string, followed by each distinct type in first-seen order.
     * Unlike part of day, an existing selection is kept even if no booking has that type any more,
     * and filterByType then returns an empty list.
     */
    private fun updateOfferTypePickerOptions(bookings: List<BookingDigest>) {
        val labels = listOf(context.getString(R.string.all_types)) + bookings
            .map { it.type }
            .distinct()

        pickerOfferType.options = labels

        if (pickerOfferType.selected.isBlank()) {
            pickerOfferType.selected = labels.first()
        }
    }

    fun getCityName(): String {
        return session.cityName
    }

    /**
     * Disposes any request still running so its results are not delivered after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        bookingsDisposable?.dispose()
    }

    /**
     * Returns false before any request. After one, it returns true only once more than five
     * seconds have passed since the last request started; for example, a request at 10:00:00 makes
     * it true from just after 10:00:05.
     */
    fun shouldRequestUpdate(): Boolean {
        val time = lastUpdateTimestamp?.plusSeconds(5)
        return (time != null) && time.isBeforeNow
    }
}
