/*
 * Runs a multi-step booking flow: it walks the screens of the BookingFlowFragments enum in
 * declaration order, forward and back, skipping the steps that don't apply, and sends the booking
 * and payment requests. Navigation and payment share mutable state: bookingOptions, acceptedTerms,
 * hasMadeBooking, isMakingRequest and the last successful PaymentResponse. Moving onto PAYMENT
 * first asks the server for payment methods; the first method returned decides between an
 * immediate webview payment and the card-entry screen. Each payment goes to either the create or
 * the modify endpoint, may pass through a 3DS confirmation by payment3DSConfirmer, and on success
 * sets hasMadeBooking and calls nextScreen again to reach the confirmation. Callers must call
 * setBookingOptions (or setBookingToEdit) before reading bookingPrice or paying, and must set
 * payment3DSConfirmer before any response can carry a redirect URL.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import android.view.View
import androidx.lifecycle.ViewModel
import com.alreza.analytics.AppEvent
import com.alreza.data.DialogContent
import com.alreza.data.GuestOption
import com.alreza.data.UserCredentials
import com.alreza.data.booking.BookedBooking
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingOptionPatch
import com.alreza.data.booking.BookingOptions
import com.alreza.data.booking.ExtraQuestion
import com.alreza.data.booking.payment.CreditCard
import com.alreza.data.booking.payment.Customer
import com.alreza.data.booking.payment.LocalCreditCardData
import com.alreza.data.booking.payment.PaymentData
import com.alreza.data.booking.payment.PaymentRequest
import com.alreza.data.booking.payment.PaymentResponse
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.net.service.BookingNetService
import com.alreza.session.Session
import com.alreza.utils.SimpleOptional
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * ViewModel responsible for handling the booking flow logic
 * and holding the booking state and its details.
 */
class BookingFlowVM @Inject constructor(
        private val booking: BookingExtended,
        private val session: Session,
        private val apiClient: ApiClient
) : ViewModel(), BookingFlowContainer, BookingFlowUserDetails, BookingFlowDetails, BookingFlowTerms, BookingFlowPayment, BookingFlowConfirmed {

    /**
     * Used only to log payment, abort and method-lookup outcomes.
     */
    private val log = getLogger()

    /**
     * Emits each screen to show; these are PublishSubjects, so a subscriber sees only events
     * emitted after it subscribes.
     */
    override val setFragment = PublishSubject.create<BookingFlowFragments>()
    override val discardBooking = PublishSubject.create<Unit>()
    override val exitButtonVisibility = PublishSubject.create<Int>()
    override val progressbarVisibility = PublishSubject.create<Int>()
    override val apiErrors = PublishSubject.create<Int>()
    override val serverApiErrors = PublishSubject.create<BusinessLogicError>()
    override val showErrAndFinish = PublishSubject.create<BusinessLogicError>()
    /**
     * Carries the abort response's dialog content, which may be empty, after a 3DS payment is
     * cancelled.
     */
    override val paymentAborted = PublishSubject.create<SimpleOptional<DialogContent>>()
    /**
     * Emitted once per successful payment, with the analytics bundle and the server response.
     */
    override val successfulPayment = PublishSubject.create<SuccessfulPaymentData>()

    /**
     * Must be set before a payment response with a redirect URL arrives, because
     * handlePaymentResponse dereferences it with !!.
     */
    var payment3DSConfirmer: Payment3DSConfirmer? = null
    // Non-null only in the edit flow (setBookingToEdit), even when the offer is BOOKED.
    override var bookingToEdit: BookedBooking? = null
        private set
    /**
     * When set, its price overrides the offer's guest-option price in getAmountToPay.
     */
    private var newGuestOptionForEdit: GuestOption? = null
    /**
     * Null until setBookingOptions is called; while it is null, isBookingFree is false, the cost
     * texts are empty and getAmountToPay throws unless newGuestOptionForEdit is set.
     */
    private var bookingOptions: BookingOptions? = null
    /**
     * Sent as-is in every request, so it stays null if setAcceptedTerms was never called.
     */
    private var acceptedTerms: List<String>? = null
    /**
     * Null before the first screen is shown; getNextFragment(null) then starts from the first enum
     * constant.
     */
    private var currentFragment: BookingFlowFragments? = null
    // Whether the session's user data was already valid when the flow started.
    private var hadValidCredentials: Boolean = UserCredentials(
            session.userEmail ?: "",
            session.userPhone ?: "",
            session.userFirstName ?: "",
            session.userLastName ?: ""
    ).areValid()

    /**
     * True while a request is in flight; previousScreen ignores back presses until a success or
     * error handler resets it.
     */
    private var isMakingRequest = false
    /**
     * Set only in handlePaymentSuccess; after that, PAYMENT is skipped and nextScreen can advance
     * to CONFIRMATION without requesting another booking.
     */
    private var hasMadeBooking = false

    /**
     * Each subscription is kept so that a repeated request disposes the older one, and onCleared
     * disposes all three.
     */
    private var disposableAvailablePaymentMethodsResponse: Disposable? = null
    private var disposablePayment: Disposable? = null
    private var disposableAbort: Disposable? = null

    /**
     * Filled on success and read by bookingDigest and confirmationScreenTexts; both stay null
     * until then.
     */
    private var bookingPaymentResponse: PaymentResponse? = null

    //region Fragment selection logic

    private fun getPreviousFragment(startingFragment: BookingFlowFragments): BookingFlowFragments? {
        // Collects the starting screen and every screen declared before it, nearest first. For
        // example, with constants A, B, C, D and start C, the list becomes C, B, A.
        val startFragmentAndEarlier: MutableList<BookingFlowFragments> = mutableListOf()
        var shouldAddEvaluatedFragment = false

        // Iterating the reversed array finds the start and then appends the earlier constants in
        // backward order.
        BookingFlowFragments.values().reversed().forEach { bookingFragment ->
            if (shouldAddEvaluatedFragment) {
                startFragmentAndEarlier.add(bookingFragment)
            } else if (bookingFragment == startingFragment) {
                startFragmentAndEarlier.add(bookingFragment)
                shouldAddEvaluatedFragment = true
            }
        }

        // drop(1) removes the starting screen itself, so the first screen that is not skipped
        // before it is returned.
        startFragmentAndEarlier.drop(1).forEach { bookingFragment ->
            if (!bookingFragment.shouldSkipFragment()) return bookingFragment
        }

        // Reached when the start is the first screen or all earlier ones are skipped;
        // previousScreen then discards the booking.
        return null
    }

    private fun getNextFragment(startingFragment: BookingFlowFragments?): BookingFlowFragments? {
        // Null means nothing is shown yet, so the first screen that is not skipped is chosen.
        if (startingFragment == null) {
            //There's no starting fragment, we have to evaluate from the first one.
            BookingFlowFragments.values().forEach { bookingFragment ->
                if (!bookingFragment.shouldSkipFragment()) return bookingFragment
            }
            return null
        } else {
            //There's a starting fragment, we have to evaluate from it.
            val selectedStartFragmentAndAfter: MutableList<BookingFlowFragments> = mutableListOf()
            var shouldAddEvaluatedFragment = false

            // Mirrors getPreviousFragment in declaration order: the start followed by every later
            // screen.
            BookingFlowFragments.values().forEach { bookingFragment ->
                if (shouldAddEvaluatedFragment) {
                    selectedStartFragmentAndAfter.add(bookingFragment)
                } else if (bookingFragment == startingFragment) {
                    selectedStartFragmentAndAfter.add(bookingFragment)
                    shouldAddEvaluatedFragment = true
                }
            }

            // Skips the start itself; with A, B, C, D, start B and C skipped, D is returned.
            selectedStartFragmentAndAfter.drop(1).forEach { bookingFragment ->
                if (!bookingFragment.shouldSkipFragment()) return bookingFragment
            }

            // Null at the end of the enum; nextScreen then does nothing.
            return null
        }
    }

    /**
     * The rules are evaluated at call time, so they follow state changes such as hasMadeBooking
     * being set after payment.
     */
    private fun BookingFlowFragments.shouldSkipFragment(): Boolean = when (this) {
        BookingFlowFragments.VERIFY_PHONE -> hasPhoneNumberVerified
        // Details are confirmed again unless the credentials were valid at start and the phone is
        // verified.
        BookingFlowFragments.CONFIRM_DETAILS -> hadValidCredentials && hasPhoneNumberVerified
        BookingFlowFragments.CONFIRM_TERMS -> hasNoTerms()
        // Free bookings never show the payment screen, and neither does a flow that has already
        // booked.
        BookingFlowFragments.PAYMENT -> isBookingFree() || hasMadeBooking
        else -> false
    }

    private fun hasNoTerms() = bookingTerms.isEmpty()

    /**
     * A null verification flag in the session counts as unverified.
     */
    private val hasPhoneNumberVerified: Boolean
        get() = session.isPhoneVerified ?: false

    private fun isBookingFree(): Boolean {
        // Matches the chosen people count against the offer's guest options; with no options
        // chosen or no match, the price is null and the booking counts as not free.
        val chosenPeopleCountOption = booking.guestOptions.firstOrNull { bookingOptions?.peopleCount == it.peopleCount }
        // Exact comparison of the price with 0.0.
        return chosenPeopleCountOption?.price == 0.0
    }
    //endregion

    //region Flow handling

    override fun previousScreen() {
        // Block the ability to go back when user has sent a request
        if (isMakingRequest) return

        // No going back from the confirmation screen.
        if (currentFragment == BookingFlowFragments.CONFIRMATION) {
            return
        }

        // The edit flow has no backward navigation at all.
        if (bookingToEdit != null) {
            return
        }

        // Before the first screen is shown, back is a no-op.
        val currentFragment = currentFragment ?: return
        // With no earlier screen left, back abandons the whole booking.
        getPreviousFragment(currentFragment)?.let {
            setFragmentToDisplay(it)
        } ?: discardBooking.onNext(Unit)
    }

    private fun setFragmentToDisplay(bookingFlowFragment: BookingFlowFragments) {
        // currentFragment is updated before emitting, so any navigation triggered by observers
        // starts from the new screen.
        currentFragment = bookingFlowFragment
        setFragment.onNext(bookingFlowFragment)
    }

    override fun nextScreen() {
        // At the last screen, this does nothing.
        val nextFragment = getNextFragment(currentFragment) ?: return
        // PAYMENT is never shown directly; negotiatePaymentMethod decides between a webview
        // payment and the card screen.
        if (nextFragment == BookingFlowFragments.PAYMENT) {
            negotiatePaymentMethod()
        } else if (nextFragment == BookingFlowFragments.CONFIRMATION && hasMadeBooking.not()) {
            if (isBookingFree()) {
                requestFreeBooking()
            }
        } else {
            setFragmentToDisplay(nextFragment)
        }
    }

    /**
     * The edit flow skips screen ordering and goes straight to payment negotiation.
     */
    override fun startBookingEditFlow() {
        negotiatePaymentMethod()
    }

    override fun onExitPressed() {
        // Exit is ignored on the confirmation screen, since the booking is already made.
        if (currentFragment != BookingFlowFragments.CONFIRMATION) {
            discardBooking.onNext(Unit)
        }
    }

    //endregion

    //region View population

    override val restaurantName: String get() = booking.restaurantDetails.name
    override val bookingName: String get() = booking.name
    override val bookingCurrency: String get() = booking.currency
    /**
     * A null list of questions is exposed as empty.
     */
    override val extraQuestions: List<ExtraQuestion> get() = booking.extraQuestions ?: listOf()
    override val guestOptions: List<GuestOption> get() = booking.guestOptions
    override val customGuestCountQuestion: String? get() = booking.peopleCountQuestion
    /**
     * Empty string when no guest option matches the chosen people count.
     */
    override val bookingCostWithCurrency: String get() {
        val chosenPeopleCountOption = booking.guestOptions.firstOrNull { bookingOptions?.peopleCount == it.peopleCount }
        return chosenPeopleCountOption?.payButtonText.orEmpty()
    }

    override val bookingButtonSubtext: String get() {
        val chosenPeopleCountOption = booking.guestOptions.firstOrNull { bookingOptions?.peopleCount == it.peopleCount }
        return chosenPeopleCountOption?.buttonSubText.orEmpty()
    }

    /**
     * A null terms list becomes empty, which makes hasNoTerms skip CONFIRM_TERMS.
     */
    override val bookingTerms: List<String> get() = booking.terms ?: listOf()
    override val toolbarTitle: String get() = booking.dateShort
    override val fieldData: LocalCreditCardData get() {
        return session.localCreditCardData
    }

    /**
     * Reports whether the stored card data can prefill the payment fields, the same check the card
     * getters below use.
     */
    override fun hasSavedCardData(): Boolean {
        return session.localCreditCardData.canBeUsedToFillFields()
    }

    override val bookingDigest: BookingDigest? get() {
        return bookingPaymentResponse?.booking
    }

    override val confirmationScreenTexts: PaymentResponse.ConfirmationScreen? get() {
        return bookingPaymentResponse?.confirmationScreen
    }
    /**
     * BigDecimal(Double) keeps the exact binary value, so a price such as 19.99 becomes a long
     * decimal expansion rather than exactly 19.99.
     */
    override val bookingPrice: BigDecimal get() {
        return BigDecimal(getAmountToPay())
    }

    override fun clearCardDataFromMemory() {
        // Replaces the stored card data with a fresh default instance, so the getters below return
        // their empty or name-only fallbacks.
        session.localCreditCardData = LocalCreditCardData()
    }

    override val userFullName: String get() {
        val storedCreditCardData = session.localCreditCardData
        // Falls back to the session's first and last name; if both are missing, the result is a
        // single space.
        return if (storedCreditCardData.canBeUsedToFillFields()) storedCreditCardData.creditCardFullName
        else "${session.userFirstName ?: ""} ${session.userLastName ?: ""}"
    }

    override val creditCardDate: String get() {
        val storedCreditCardData = session.localCreditCardData
        return if (storedCreditCardData.canBeUsedToFillFields()) storedCreditCardData.creditCardDate
        else ""
    }

    override val creditCardNumber: String get() {
        val storedCreditCardData = session.localCreditCardData
        // Only a masked form of the number is exposed; savePaymentData stores just the last four
        // digits.
        return if (storedCreditCardData.canBeUsedToFillFields()) storedCreditCardData.getPartiallyHiddenCardNumber()
        else ""
    }

    override val creditCardCVV: String get() {
        val storedCreditCardData = session.localCreditCardData
        return if (storedCreditCardData.canBeUsedToFillFields()) storedCreditCardData.getHiddenCVV()
        else ""
    }

    //endregion

    //region Internal updates
    //Methods for classes to trigger changes in VM
    override fun setBookingOptions(bookingOptions: BookingOptions) {
        this.bookingOptions = bookingOptions
    }

    fun setBookingToEdit(bookedBooking: BookedBooking, guestOption: GuestOption) {
        // Its price replaces the offer price in getAmountToPay for the edited booking.
        newGuestOptionForEdit = guestOption
        bookingToEdit = bookedBooking
        // Extra answers are null here, so edit requests send an empty answer list.
        setBookingOptions(BookingOptions(guestOption.peopleCount, null))
    }

    override fun setAcceptedTerms(terms: List<String>) {
        acceptedTerms = terms
    }

    //endregion

    //region Payment

    private fun getAmountToPay() = newGuestOptionForEdit?.price
            ?: booking.guestOptions.first { it.peopleCount == bookingOptions!!.peopleCount }.price

    /**
     * Builds the shared PaymentRequest from the offer, the session customer and the choices made
     * so far; a missing bookingOptions gives a null people count and no answers.
     */
    private fun requestPayment(paymentData: PaymentData, onSuccessCallback: (PaymentResponse) -> Unit) {
        val paymentRequest = PaymentRequest(
                customer = Customer(session),
                dateString = booking.dateString,
                hour = booking.hour,
                offerId = booking.id,
                paymentData = paymentData,
                peopleCount = bookingOptions?.peopleCount,
                acceptedTerms = acceptedTerms,
                extraAnswers = bookingOptions?.extraAnswers ?: listOf()
        )
        makePayment(paymentRequest, onSuccessCallback)
    }

    override fun requestPayment(currentCreditCard: CreditCard) {
        // A new card is paid with the current amount and the offer's currency.
        val paymentData = PaymentData(currentCreditCard, getAmountToPay(), bookingCurrency)
        // On success, the card is remembered for later prefilling.
        requestPayment(paymentData){ paymentResponse -> savePaymentData(paymentResponse, currentCreditCard) }

    }

    override fun requestPayment() {
        // Pays again with the saved card, identified by the payment id of the previous
        // transaction.
        val paymentData = PaymentData(
                getAmountToPay(),
                bookingCurrency,
                session.localCreditCardData.previousPaymentId)
        // Only the payment id is refreshed, since no new card details were entered.
        requestPayment(paymentData) { savePaymentData(paymentResponse = it) }
    }

    /**
     * Sends the booking with null payment data; its success callback is empty, so no card data is
     * saved.
     */
    private fun requestFreeBooking() {

        val customer = Customer(session)
        val paymentRequest = PaymentRequest(
                customer = customer,
                dateString = booking.dateString,
                hour = booking.hour,
                offerId = booking.id,
                paymentData = null,
                peopleCount = bookingOptions?.peopleCount,
                acceptedTerms = acceptedTerms,
                extraAnswers = bookingOptions?.extraAnswers ?: listOf()
        )

        makePayment(paymentRequest){}
    }

    /**
     * The wire values of every payment method this client knows, sent so the server returns only
     * methods it can handle.
     */
    private val supportedPaymentMethods: List<String>
        get() = PaymentData.PaymentMethod.values().map { it.value }

    private fun fetchAvailablePaymentMethods(onSuccessCallback: (List<String>) -> Unit) {
        // New request should cancel the previous one
        disposableAvailablePaymentMethodsResponse?.dispose()

        // A failure only resets the progress bar and request flag; no business error is re-emitted
        // here.
        disposableAvailablePaymentMethodsResponse = apiClient.getAvailablePaymentMethods(bookingCurrency, supportedPaymentMethods)
                .showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)
                .subscribe(
                        { response -> onSuccessCallback(response.availablePaymentMethods.map { it.method }) },
                        { throwable -> handlePaymentError(throwable, null) }
                )
    }

    private fun negotiatePaymentMethod(){
        // Blocks back navigation until negotiation ends with a screen change, a payment or an
        // error.
        isMakingRequest = true
        showProgressbar()
        fetchAvailablePaymentMethods { availablePaymentMethods ->
            if (availablePaymentMethods.isEmpty()) {
                handlePaymentError(null, null)
            } else {
                // Only the first method returned is used, so the server's ordering decides the
                // path.
                val selectedPaymentMethod = PaymentData.PaymentMethod.from(availablePaymentMethods.first())
                when (selectedPaymentMethod) {
                    PaymentData.PaymentMethod.WEBVIEW -> {
                        // A webview payment needs no card entry and is sent immediately; any 3DS
                        // redirect is handled in handlePaymentResponse.
                        val webviewPaymentData = PaymentData(
                                amountToPay = getAmountToPay(),
                                currency = bookingCurrency,
                                method = PaymentData.PaymentMethod.WEBVIEW)

                        requestPayment(webviewPaymentData) {}
                    }

                    // Card payments need user input, so the PAYMENT screen is shown and
                    // requestPayment is called later from it.
                    PaymentData.PaymentMethod.CREDIT_CARD_3DS_PAYLANE -> {
                        hideProgressbar()
                        setFragmentToDisplay(BookingFlowFragments.PAYMENT)
                        isMakingRequest = false
                    }
                    else -> {
                        // Any other known method is not handled and ends like a failure.
                        handlePaymentError(null, null)
                    }
                }
            }
        }
    }

    private fun makePayment(paymentRequest: PaymentRequest, onSuccessCallback: (PaymentResponse) -> Unit) {
        isMakingRequest = true
        showProgressbar()
        // Cancels any payment still in flight before sending a new one.
        disposablePayment?.dispose()
        // The edit flow modifies the existing booking instead of creating a new one.
        if (bookingToEdit != null) {
            proceedPayingForEditedBooking(paymentRequest, onSuccessCallback)
        } else {
            proceedPayingForNewBooking(paymentRequest, onSuccessCallback)
        }
    }

    private fun proceedPayingForNewBooking(paymentRequest: PaymentRequest, onSuccessCallback: (PaymentResponse) -> Unit) {
        disposablePayment = apiClient.makeBooking(paymentRequest).showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)
                .subscribe(
                        { response -> handlePaymentResponse(response, onSuccessCallback) },
                        { throwable -> handlePaymentError(throwable, null) }
                )
    }

    private fun proceedPayingForEditedBooking(paymentRequest: PaymentRequest, onSuccessCallback: (PaymentResponse) -> Unit) {
        // makePayment takes this branch only when bookingToEdit is set.
        val bookingId = bookingToEdit?.bookingId!!
        // The patch carries only the people count and payment data; the other fields of the
        // request are not sent when editing.
        val patch = BookingOptionPatch(paymentRequest.peopleCount!!, paymentRequest.paymentData)
        disposablePayment = apiClient.modifyBooking(bookingId, patch).showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)
                .subscribe(
                        { response -> handlePaymentResponse(response, onSuccessCallback) },
                        { throwable -> handlePaymentError(throwable, null) }
                )
    }

    /**
     * Only the 3DS failure callback passes a business error to re-emit; other callers pass null,
     * so only the UI state is reset and the failure logged.
     */
    private fun handlePaymentError(throwable: Throwable?, error: BusinessLogicError?) {
        hideProgressbar()
        error?.let { serverApiErrors.onNext(it) }
        isMakingRequest = false
        log.error("Can't make payment. error: $throwable, businessLogicError: $error")
    }

    private fun handlePaymentResponse(paymentResponse: PaymentResponse, onSuccessCallback: (PaymentResponse) -> Unit) {
        //Check if we will be redirected to 3dsecure page
        if (paymentResponse.transactionData?.redirectUrl.isNullOrEmpty().not() && paymentResponse.transactionData != null) {
            val redirectUrl = paymentResponse.transactionData.redirectUrl!!
            val tittle = paymentResponse.transactionData._3dsWebviewTitle
            val dialog = paymentResponse.transactionData.exitConfirmationDialog
            val id = paymentResponse.transactionData.paymentId

            payment3DSConfirmer!!.confirmPayment(
                    redirectUrl,
                    tittle,
                    dialog,
                    { confirmedPaymentResponse -> handlePaymentSuccess(onSuccessCallback, confirmedPaymentResponse) },
                    { error -> handlePaymentError(null, error) },
                    {
                        handlePaymentError(null, null)
                        abortPayment(id)
                    })
        } else {
            // Without a redirect, the payment is already complete.
            handlePaymentSuccess(onSuccessCallback, paymentResponse)
        }
    }

    //endregion

    //region 3DS Confirmation
    private fun abortPayment(paymentId: String) {
        // The abort request blocks back navigation like any other request.
        isMakingRequest = true
        showProgressbar()
        disposableAbort?.dispose()
        // The server is told whether the abort concerns an edit or a new booking.
        val abortContext = if (bookingToEdit != null) BookingNetService.AbortContext.BOOKING_EDIT
            else BookingNetService.AbortContext.BOOKING_CREATION

        disposableAbort = apiClient.abortPayment(paymentId, abortContext).showErrorMessages(apiErrors, serverApiErrors, showErrAndFinish = showErrAndFinish)
                .subscribe(
                        {
                            hideProgressbar()
                            // A null response body becomes an empty optional rather than an error.
                            paymentAborted.onNext(SimpleOptional.ofNullable(it))
                            isMakingRequest = false
                            log.info("Successful abort of payment.")
                        },
                        {
                            hideProgressbar()
                            isMakingRequest = false
                            log.error("Can't abort payment. $it")
                        }
                )
    }

    private fun handlePaymentSuccess(onSuccessCallback: (PaymentResponse) -> Unit, paymentResponse: PaymentResponse) {
        // Set before nextScreen so that PAYMENT is skipped and CONFIRMATION is shown instead of
        // requesting a free booking.
        hasMadeBooking = true
        hideProgressbar()
        // Runs the caller's step, such as saving card data, before the success event is emitted.
        onSuccessCallback(paymentResponse)
        successfulPayment.onNext(SuccessfulPaymentData(bookingSuccesAnalyticBundle, paymentResponse))
        // This is stored before nextScreen() so the confirmation screen's bookingDigest and
        // confirmationScreenTexts see this response.
        bookingPaymentResponse = paymentResponse
        nextScreen()
        // Reset after navigation, so back presses stay blocked during the screen change.
        isMakingRequest = false
        log.info("Successful payment.")
    }

    /**
     * BOOKING_ID carries booking.id, the same value that requests send as offerId.
     */
    private val bookingSuccesAnalyticBundle: Map<AppEvent.EventParam, Serializable>
        get() = mapOf(
                AppEvent.EventParam.PLACE_NAME to booking.restaurantDetails.name,
                AppEvent.EventParam.BOOKING_ID to booking.id,
                AppEvent.EventParam.PLACE_ID to booking.restaurantDetails.id
        )

    //endregion

    private fun savePaymentData(paymentResponse: PaymentResponse, currentCreditCard: CreditCard? = null) {
        // Without transaction data, nothing is saved.
        val transactionData = paymentResponse.transactionData ?: return
        // A newly entered card is stored with only the name, date and last four digits, along with
        // the transaction's payment id.
        val localCreditCardData =  if (currentCreditCard != null)
                LocalCreditCardData(
                        transactionData.paymentId,
                        currentCreditCard.fullName,
                        currentCreditCard.date,
                        currentCreditCard.number.takeLast(4))
            else session.localCreditCardData.copy(previousPaymentId = transactionData.paymentId)
        session.localCreditCardData = localCreditCardData
    }

    /**
     * INVISIBLE keeps the button's layout space, while GONE for the progress bar frees it.
     */
    override fun hideExitButton() = exitButtonVisibility.onNext(View.INVISIBLE)
    override fun hideProgressbar() = progressbarVisibility.onNext(View.GONE)
    override fun showProgressbar() = progressbarVisibility.onNext(View.VISIBLE)

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request so that no callback touches this ViewModel after it is
        // cleared.
        disposableAvailablePaymentMethodsResponse?.dispose()
        disposablePayment?.dispose()
        disposableAbort?.dispose()
    }
}
