/*
 * Hosts a multi-step booking flow whose steps and outcomes come from a BookingFlowVM: the activity
 * subscribes to the view model's streams and turns each event into a fragment swap, alert, toast,
 * analytics event, result or finish. It also serves the view model as its Payment3DSConfirmer.
 * confirmPayment opens WebViewActivity and stores three callbacks, and onActivityResult later
 * parses the returned callback URL and calls the matching one. The callback fields and
 * vm.payment3DSConfirmer are shared across recreation, so a new instance copies the old instance's
 * callbacks before it registers itself. vm must be assigned first in onCreate, because
 * setActionBar and subscribeObservables both read it.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.CustomDialog
import com.alreza.data.GuestOption
import com.alreza.data.WebViewSetup
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.payment.PaymentResponse
import com.alreza.databinding.ActivityDetailsConfirmationBinding
import com.alreza.di.ViewModelFactory
import com.alreza.net.BusinessLogicError
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.rx.observeOnMainThread
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.net.URLDecoder
import javax.inject.Inject

class BookingFlowContainerActivity : BaseActivity(), Payment3DSConfirmer {

    private lateinit var binding: ActivityDetailsConfirmationBinding

    /**
     * Assigned in onCreate and read by almost every method. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var vm: BookingFlowVM

    @Inject

    lateinit var appAnalytics: AppAnalytics

    @Inject

    lateinit var gson: Gson

    @Inject
    lateinit var vmFactory: ViewModelFactory<BookingFlowVM>

    /**
     * The callbacks default to no-ops, so a web view result that arrives before any confirmPayment
     * call (in this screen or the one it was recreated from) is dropped.
     */
    var onPaymentConfirm: (PaymentResponse) -> Unit = {}

    /**
     * Called when the web view returns an error callback URL, with the decoded BusinessLogicError.
     */
    var onPaymentError: (BusinessLogicError) -> Unit = {}

    /**
     * Called whenever the web view request ends with RESULT_CANCELED.
     */
    var onPaymentCancel: () -> Unit = {}

    /**
     * Each call replaces the callbacks of any earlier call, so only the latest 3DS request gets an
     * answer. The result comes back later through onActivityResult, so storing the callbacks after
     * the launch still happens before they are used.
     */
    override fun confirmPayment(
        url: String,
        customToolbarTitle: String?,
        exitConfirmationDialog: CustomDialog?,
        onSuccess: (PaymentResponse) -> Unit,
        onError: (BusinessLogicError) -> Unit,
        onCancel: () -> Unit
    ) {

        // With a null title, the generic confirm_3ds_payment string is used.
        val toolbarTitle = customToolbarTitle ?: getString(R.string.confirm_3ds_payment)

        startWebView(
            url = url,
            toolbarTitle = toolbarTitle,
            exitConfirmationDialog = exitConfirmationDialog
        )

        onPaymentConfirm = onSuccess
        onPaymentError = onError
        onPaymentCancel = onCancel
    }

    private fun startWebView(url: String, toolbarTitle: String, exitConfirmationDialog: CustomDialog?) {
        val webViewSetup = WebViewSetup(url, toolbarTitle, false, exitConfirmationDialog)

        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("EXTRA_WEB_VIEW_SETUP", webViewSetup)
        // The fixed request code lets onActivityResult ignore results meant for other requests.
        startActivityForResult(intent, WEB_VIEW_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders gives a recreated activity the same BookingFlowVM instance, which is
        // why the earlier screen can be found through it below.
        vm = ViewModelProviders.of(this, vmFactory)[BookingFlowVM::class.java]
        // A view model that outlived an earlier screen (the phone turned) still holds that screen:
        // this one takes over its 3DS callbacks, so the answer of a 3DS web view still open reaches
        // the flow.
        val earlierScreen = vm.payment3DSConfirmer as? BookingFlowContainerActivity
        earlierScreen?.let {
            onPaymentConfirm = it.onPaymentConfirm
            onPaymentError = it.onPaymentError
            onPaymentCancel = it.onPaymentCancel
        }
        // This must come after the copy above: registering first would make earlierScreen this
        // activity and drop the earlier callbacks.
        vm.payment3DSConfirmer = this
        binding = ActivityDetailsConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActionBar()
        // The streams are bound to the lifecycle, so subscriptions made here end when this
        // instance is destroyed. Anything the view model emits from the start calls below already
        // has a subscriber.
        subscribeObservables()

        WindowInsetsHelper.applyFullScreenInsetsForToolbarActivity(binding.root, binding.bookingFlowToolbar.toolbar)

        val newGuestOption = intent.getSerializableExtra(NEW_GUEST_OPTION_FOR_EDIT) as? GuestOption
        val bookingToEdit = intent.getParcelableExtra<BookingExtended>(BOOKING_FLOW_EXTRA)?.userBooking
        // Edit mode needs both the new guest option extra and a booked booking in the booking
        // extra. Otherwise a new booking starts and is logged as such.
        if (earlierScreen != null) {
            // The flow goes on where it was: the restored fragment shows it, nothing starts again.
        } else if (newGuestOption != null && bookingToEdit != null) {
            // setBookingToEdit runs before startBookingEditFlow, and vm.bookingToEdit then marks
            // the flow as an edit for finishIfEditingBooking and the success handler.
            vm.setBookingToEdit(bookingToEdit, newGuestOption)
            vm.startBookingEditFlow()
        } else {
            vm.nextScreen()
            appAnalytics.logBookingStart()
        }

        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        // The callback is enabled from the start, so the default back action (finishing) never
        // runs. Every back press goes to the view model.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.previousScreen()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the close icon set up in setActionBar. It goes to onExitPressed
            // instead of finishing directly.
            android.R.id.home -> vm.onExitPressed()
        }
        return false
    }

    private fun subscribeObservables() {
        // Each emission replaces the shown step, see setFragment.
        vm.setFragment.observeOnMainThread().bindToLifecycle(this)
            .subscribe { bookingFlowFragment -> setFragment(bookingFlowFragment) }

        vm.discardBooking.observeOnMainThread().bindToLifecycle(this)
            .subscribe { finish() }

        // Plain API errors show a toast. In edit mode they also close the screen, while a new
        // booking stays open.
        vm.apiErrors.bindToLifecycle(this).observeOnMainThread()
            .subscribe { error -> makeToast(error); finishIfEditingBooking() }

        vm.serverApiErrors.bindToLifecycle(this).observeOnMainThread()
            .subscribe { businessLogicError ->

                appAnalytics.logPaymentError(mapOf(AppEvent.EventParam.ERROR_CODE to businessLogicError.code))

                // The OK button and the last lambda run the same code. When the error code is
                // payments.fullCardDetailsRequired, stored card data is wiped and the flow returns
                // to the payment step. Any other code closes the screen only in edit mode.
                CustomAlert(
                    businessLogicError.displayHeader,
                    businessLogicError.displayMessage,
                    null,
                    AlertButton(
                        text = getString(R.string.ok),
                        callback = {
                            if (businessLogicError.code == "payments.fullCardDetailsRequired") {
                                vm.clearCardDataFromMemory()
                                setFragment(BookingFlowFragments.PAYMENT)
                            } else {
                                finishIfEditingBooking()
                            }
                        }
                    ),
                    {
                        if (businessLogicError.code == "payments.fullCardDetailsRequired") {
                            vm.clearCardDataFromMemory()
                            setFragment(BookingFlowFragments.PAYMENT)
                        } else {
                            finishIfEditingBooking()
                        }
                    }
                ).showAlert(layoutInflater)
            }

        // Unlike serverApiErrors, closing this alert always finishes the activity, whether or not
        // a booking is being edited.
        vm.showErrAndFinish
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe { businessLogicError ->
                appAnalytics.logPaymentError(mapOf(AppEvent.EventParam.ERROR_CODE to businessLogicError.code))
                showFinishingAlert(businessLogicError.displayHeader, businessLogicError.displayMessage)
            }

        vm.paymentAborted.observeOnMainThread().bindToLifecycle(this)
            .subscribe { errorContentOpt ->
                finishIfEditingBooking()
                appAnalytics.logPaymentAbort()
                // The alert appears only when the aborted event carries error content. An empty
                // value only logs the abort.
                errorContentOpt.getOrNull()?.also { errorContent ->
                    CustomAlert(
                        errorContent.displayHeader,
                        errorContent.displayMessage,
                        null,
                        AlertButton(text = getString(R.string.ok), callback = {})
                    ).showAlert(layoutInflater)
                }
            }

        vm.exitButtonVisibility.bindToLifecycle(this).observeOnMainThread()
            .subscribe { visibility ->
                val isHomeAsUpEnabled = if (visibility ?: View.GONE == View.VISIBLE) true else false
                supportActionBar?.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled)
            }

        vm.progressbarVisibility.bindToLifecycle(this).observeOnMainThread()
            .subscribe { visibility ->
                binding.bookingFlowProgressbar.progressBar.visibility = visibility
            }

        vm.successfulPayment.bindToLifecycle(this).observeOnMainThread()
            .subscribe { successfulPaymentData ->
                if (vm.bookingToEdit != null) {
                    val intentResult = Intent()
                    intentResult.putExtra(PAYMENT_RESPONSE_FOR_EDIT, successfulPaymentData.paymentResponse)
                    setResult(Activity.RESULT_OK, intentResult)
                    finish()
                    appAnalytics.logBookingEdit(successfulPaymentData.eventParams)
                } else {
                    appAnalytics.logBookingSuccess(successfulPaymentData.eventParams)
                    appAnalytics.logBookingPurchase(vm.bookingPrice, vm.bookingCurrency, successfulPaymentData.eventParams)
                }
            }
    }

    /**
     * Returns whether it finished. The callers here ignore the result.
     */
    private fun finishIfEditingBooking(): Boolean {
        return if (vm.bookingToEdit != null) {
            finish()
            return true
        } else false
    }

    private fun showFinishingAlert(title: String?, message: String?) {

        // The OK button and the last lambda both finish, so however the alert ends, the screen
        // closes.
        CustomAlert(
            title,
            message,
            null,
            AlertButton(
                text = getString(R.string.ok),
                callback = { finish() }
            ),
            { finish() }
        ).showAlert(layoutInflater)
    }

    internal fun setFragment(fragment: BookingFlowFragments) {
        val transaction = supportFragmentManager.beginTransaction()
        // Replace with no back stack means only one step fragment exists at a time. Going back is
        // left to vm.previousScreen.
        transaction.replace(R.id.bookingFlowFragmentContainer, fragment.getFragment())
        transaction.commit()
    }

    private fun setActionBar() {
        setSupportActionBar(binding.bookingFlowToolbar.toolbar)
        // Besides the toolbar, the close icon and the title from vm.toolbarTitle are set here,
        // which is why vm must exist before this runs.
        binding.bookingFlowToolbar.toolbar.setTitleTextAppearance(this, R.style.AppTheme)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
            it.title = vm.toolbarTitle
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode != WEB_VIEW_REQUEST_CODE) return

        // RESULT_FIRST_USER carries a callback URL in data. A URL that starts with neither prefix
        // below calls no callback.
        if (resultCode == RESULT_FIRST_USER) {
            // The web view hands back the 3DS outcome as a callback URL carrying URL-encoded JSON
            val callbackUrl = data!!.getStringExtra("RESULT_CALLBACK_URL")

            if (callbackUrl?.startsWith("finebite://payment-3ds-success") == true) {
                // Strips the success prefix and URL-decodes the rest, e.g. a suffix of
                // %7B%22a%22%3A1%7D becomes {"a":1}, which Gson then parses into a
                // PaymentResponse.
                val paymentResponseString = URLDecoder.decode(
                    callbackUrl.replace("finebite://payment-3ds-success?json=", ""),
                    Charsets.UTF_8.name()
                )

                val paymentResponse = gson.fromJson(paymentResponseString, PaymentResponse::class.java)
                onPaymentConfirm(paymentResponse)
            }

            if (callbackUrl?.startsWith("finebite://payment-3ds-error") == true) {
                // Same steps as the success branch, but the JSON is parsed as a
                // BusinessLogicError.
                val errorResponseString = URLDecoder.decode(
                    callbackUrl.replace("finebite://payment-3ds-error?json=", ""),
                    Charsets.UTF_8.name()
                )

                val errorResponse = gson.fromJson(errorResponseString, BusinessLogicError::class.java)
                onPaymentError(errorResponse)
            }
        }

        // An activity that finishes without setting a result returns RESULT_CANCELED, so closing
        // the web view any other way lands here.
        if (resultCode == RESULT_CANCELED) {
            onPaymentCancel()
        }
    }

    companion object {
        /**
         * Intent extra keys: the first two are read in onCreate to choose edit mode, and the third
         * carries the payment response back after an edit.
         */
        const val BOOKING_FLOW_EXTRA = "booking flow extra"
        const val NEW_GUEST_OPTION_FOR_EDIT = "new guest option to use as edit"
        const val PAYMENT_RESPONSE_FOR_EDIT = "payment response for edited booking"

        const val WEB_VIEW_REQUEST_CODE = 1
    }
}
