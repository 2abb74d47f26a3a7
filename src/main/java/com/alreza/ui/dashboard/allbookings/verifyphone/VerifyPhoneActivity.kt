/*
 * Confirms a new phone number with a code of at least six characters. onCreate reads the number
 * from the intent and finishes if it is blank. Otherwise it wires up the UI and the view-model
 * streams, asks for a code, and starts the SMS Retriever so an incoming message can fill in the
 * code and submit it. The view model's streams drive the rest: a request response fills the texts
 * and starts the resend countdown, and a verified code shows an alert whose finish action returns
 * RESULT_OK. isUiLoadedFromApi becomes true with the first response and decides whether later
 * errors close the screen or leave it open for another try.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.data.RequestPhoneVerificationResponse
import com.alreza.databinding.ActivityConfirmPhoneBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.userdetails.UserDetailsVM
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.value
import com.alreza.utils.rx.observeOnMainThread
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.regex.Pattern
import javax.inject.Inject

class VerifyPhoneActivity : BaseActivity() {

    companion object {
        /**
         * This intent extra is required; a missing or blank value makes onCreate finish at once.
         */
        const val NEW_PHONE_NUMBER = "new_phone_number"
        /**
         * This intent extra is optional; a null or blank value falls back to the your_details
         * string.
         */
        const val TOOLBAR_TITLE_EXTRA = "toolbar_title"

    }

    private lateinit var binding: ActivityConfirmPhoneBinding
    private lateinit var userVM: UserDetailsVM
    /**
     * Set once in onCreate and reused when the resend link asks for a new code.
     */
    internal lateinit var newPhoneNumber: String

    @Inject
    lateinit var vmFactory: ViewModelFactory<UserDetailsVM>

    /**
     * Holds the current resend countdown. It is cancelled before a new one starts and in
     * onDestroy, so an old timer cannot keep rewriting the resend text.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Stays false until the first verification response fills the screen. While it is false, API
     * and server errors close the activity; after that, they leave it open.
     */
    internal var isUiLoadedFromApi = false

    /**
     * Only SMS_RETRIEVED broadcasts with a SUCCESS status are handled. The first six-digit run in
     * the message is typed into the input and submitted as if the button were pressed; a message
     * without one is ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras!!.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    val code = extractVerificationCode(message)
                    code?.let {
                        binding.verificationCodeInput.setText(it)
                        handleOnRedButtonClick()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userVM = ViewModelProviders.of(this, vmFactory).get(UserDetailsVM::class.java)

        newPhoneNumber = intent.getStringExtra(NEW_PHONE_NUMBER).orEmpty()
        // With no number there is nothing to verify, so the activity finishes before any UI is
        // prepared or any request is sent. The return stops the rest of onCreate from running.
        if (newPhoneNumber.isBlank()) {
            getLogger().error("VerifyPhoneActivity is missing newPhoneNumber passed in the intent!")
            finish()
            return
        }

        // The UI and the subscriptions are set up before the first code request goes out, so the
        // handlers already exist when its result arrives.
        prepareUI()
        handleObservables()
        setupVerificationInput()

        // This is the first request, sent without the retry flag. The progress bar stays visible
        // until one of the streams in handleObservables hides it.
        userVM.requestVerificationCode(newPhoneNumber)
        showProgressbar()
        startSmsRetriever()

        val toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE_EXTRA)
        setActionBar(toolbarTitle)

    }

    /**
     * Validates once so the button starts disabled and grey for the empty input, then validates
     * again on every text change.
     */
    private fun prepareUI() = with(binding) {
        validateCodeTextInput()

        verificationCodeInput.addTextChangedListener(SimpleTextWatcher { validateCodeTextInput() })
        confirmDetailsStickyButton.apply {
            redButton.addRippleEffect()
            redButtonText.text = getString(R.string.continue_)
            redButtonIcon.setGone()
            redButton.setOnClickListener {
                handleOnRedButtonClick()
            }
            redButton.isEnabled = false
        }
    }

    /**
     * Each subscription is bound to the activity lifecycle and hides the progress bar before doing
     * anything else.
     */
    private fun handleObservables() = with(userVM) {
        // A user update counts as success: the activity returns RESULT_OK and closes without
        // showing an alert.
        userUpdated.observeOnMainThread().bindToLifecycle(this@VerifyPhoneActivity).subscribe {
            hideProgressbar()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Fires for both the first request and retried ones; each response refills the texts and
        // restarts the countdown.
        phoneVerificationRequested.observeOnMainThread().bindToLifecycle(this@VerifyPhoneActivity)
            .subscribe { response ->
                hideProgressbar()
                updateUIWithResponse(response)
            }

        codeVerified.observeOnMainThread().bindToLifecycle(this@VerifyPhoneActivity)
            .subscribe { displayable ->
                hideProgressbar()
                // The OK button runs AlertOkAction, which does nothing. FinishWithResultAction
                // returns RESULT_OK and finishes the activity when it runs.
                val alert = CustomAlert(
                    displayable.displayHeader,
                    displayable.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), AlertOkAction),
                    FinishWithResultAction(this@VerifyPhoneActivity)
                )
                alert.showAlert(layoutInflater)
            }

        // Shows a toast for the error. The activity closes only if no response has loaded yet, so
        // a failed resend keeps the filled screen.
        apiErrors.bindToLifecycle(this@VerifyPhoneActivity).observeOnMainThread().subscribe {
            hideProgressbar()
            makeToast(it)
            if (!isUiLoadedFromApi) finish()
        }

        showErrAndFinish.bindToLifecycle(this@VerifyPhoneActivity).observeOnMainThread()
            .subscribe { displayable ->
                hideProgressbar()
                // ErrorAlertFinishAction finishes without setting a result, unlike the success
                // alert.
                val alert = CustomAlert(
                    displayable.displayHeader,
                    displayable.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), ErrorAlertOkAction),
                    ErrorAlertFinishAction(this@VerifyPhoneActivity)
                )
                alert.showAlert(layoutInflater)
            }

        serverApiErrors.bindToLifecycle(this@VerifyPhoneActivity).observeOnMainThread()
            .subscribe { displayable ->
                hideProgressbar()
                // ServerErrorAlertFinishAction closes the activity only while isUiLoadedFromApi is
                // still false.
                val alert = CustomAlert(
                    displayable.displayHeader,
                    displayable.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), ServerErrorAlertOkAction),
                    ServerErrorAlertFinishAction(this@VerifyPhoneActivity)
                )
                alert.showAlert(layoutInflater)
            }
    }

    /**
     * The safe call means nothing happens when there is no support action bar. A close icon
     * replaces the usual up arrow.
     */
    private fun setActionBar(toolbarTitle: String?) = supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_close)
        val toolbarElevation =
            this@VerifyPhoneActivity.resources.getDimension(R.dimen.toolbar_elevation)
        setElevation(toolbarElevation)
        title = toolbarTitle.let { if (it.isNullOrBlank()) getString(R.string.your_details) else it }
    }

    /**
     * The home button finishes the activity. The method always returns false, even when it has
     * handled the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return false
    }

    private fun updateUIWithResponse(response: RequestPhoneVerificationResponse) {
        // Set first, so any error that arrives from here on leaves the screen open.
        isUiLoadedFromApi = true

        binding.verificationCodeInput.setVisible()
        binding.headerText.text = response.header

        binding.descriptionText.apply {
            // The wrong-number text is wrapped in a bare anchor, which becomes the only clickable
            // part. For example, "We sent a code" and "Wrong number?" give "We sent a code
            // <a>Wrong number?</a>", and tapping that link finishes the activity.
            text = getSpannableFromHtml("${response.description} <a>${response.wrongNumberText}</a>") {
                finish()
            }
            // Without LinkMovementMethod, the ClickableSpan in the text would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.codeLabel.text = response.codeLabel
        binding.verificationCodeInput.hint = response.codePlaceholderText
        binding.confirmDetailsStickyButton.redButtonText.text = response.buttonText

        startResendCodeTimer(response)
    }

    private fun startResendCodeTimer(response: RequestPhoneVerificationResponse) {
        // Cancelling first means a retry never leaves two timers writing to the same view.
        countDownTimer?.cancel()
        binding.resendCodeText.apply {
            // During the countdown the resend text is grey and not clickable.
            isClickable = false
            setTextColor(ContextCompat.getColor(this@VerifyPhoneActivity, R.color.gray))
        }

        // The server gives seconds and the timer takes milliseconds: 30 becomes 30000 ms, with a
        // tick every 1000 ms.
        val timerDuration = response.countdownTimeSeconds * 1000L
        countDownTimer = object : CountDownTimer(timerDuration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so the countdown never shows 0 while time remains. For example, 29400
                // ms left gives (29400 + 999) / 1000 = 30, and 400 ms left gives 1.
                val remainingSeconds = (millisUntilFinished + 999) / 1000
                // Fills the placeholder. For example, "Resend in {{timeSeconds}}s" becomes "Resend
                // in 30s".
                binding.resendCodeText.text = response.resendTimerText.replace(
                    "{{timeSeconds}}",
                    remainingSeconds.toString()
                )
            }

            override fun onFinish() {
                binding.resendCodeText.apply {
                    // Any anchor in resendLinkText becomes a link that requests the code again. If
                    // the text has no anchor, nothing in it can be clicked.
                    text = getSpannableFromHtml(response.resendLinkText) { retryRequestVerificationCode(newPhoneNumber) }
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }.apply { start() }
    }

    /**
     * Sends the second argument as true for a resend. The response comes back through
     * phoneVerificationRequested, which restarts the countdown.
     */
    internal fun retryRequestVerificationCode(phoneNumber: String) {
        userVM.requestVerificationCode(phoneNumber, true)
        showProgressbar()
    }

    private fun setupVerificationInput() {
        binding.verificationCodeInput.addTextChangedListener(SimpleTextWatcher { validateCodeTextInput() })
    }

    /**
     * The button is enabled, with a red background, only when the code has at least six
     * characters. For example, "12345" keeps it disabled and greyed, while "123456" enables it.
     */
    private fun validateCodeTextInput() = with(binding) {
        val code = verificationCodeInput.value()
        val isValidCode: Boolean = code.isNotEmpty() && code.length >= 6

        confirmDetailsStickyButton
            .redButton
            .apply {
                this.isEnabled = isValidCode
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@VerifyPhoneActivity,
                        if (isValidCode) R.color.red else R.color.unavailableBookingButtonColor
                    )
                )
            }
    }

    /**
     * Only checks that the code is not empty. The button path is already gated by
     * validateCodeTextInput, and the SMS path always supplies six digits. The outcome arrives
     * through codeVerified or one of the error streams.
     */
    private fun handleOnRedButtonClick() {
        val code = binding.verificationCodeInput.value()
        if (code.isNotEmpty()) {
            showProgressbar()
            userVM.verifyCode(code)
        }
    }

    /**
     * The receiver is registered only after the retriever task succeeds. If the task fails, there
     * is no receiver and the user must type the code.
     */
    private fun startSmsRetriever() {
        smsRetrieverClient = SmsRetriever.getClient(this)
        val task = smsRetrieverClient.startSmsRetriever()

        task.addOnSuccessListener {
            registerSmsReceiver()
        }
    }

    /**
     * SEND_PERMISSION limits the broadcasts this receiver accepts to senders that hold it. From
     * Android 13, the exported flag is passed explicitly, because the broadcast comes from another
     * app.
     */
    private fun registerSmsReceiver() {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED
            )
        else
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun extractVerificationCode(message: String): String? {
        // Returns the first run of six digits. For example, "Your code is 482913" gives "482913",
        // and "1234567" gives "123456". Text with no such run gives null.
        val codePattern = Pattern.compile("\\d{6}")
        val matcher = codePattern.matcher(message)
        return if (matcher.find()) matcher.group(0) else null
    }

    /**
     * Each span of the given class gets a replacement over the same range, and then the original
     * is removed. The original span's flags are not kept.
     */
    private fun <T> Spannable.replaceSpans(
        clazz: Class<T>,
        getReplacement: (T) -> Any
    ) {
        // getSpans returns an array, so adding and removing spans inside the loop does not disturb
        // the iteration.
        getSpans(0, length, clazz).forEach { span ->
            setSpan(
                getReplacement(span),
                getSpanStart(span),
                getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            removeSpan(span)
        }
    }

    /**
     * A bare anchor gets href="#" so that Html.fromHtml turns it into a URLSpan. Each URLSpan is
     * then swapped for a LinkClickSpan that runs onLinkClick, so the "#" target is never opened.
     * The result is copied into a SpannableString so its spans can be changed.
     */
    private fun getSpannableFromHtml(
        html: String,
        onLinkClick: () -> Unit = DefaultLinkClick
    ): Spannable = Html.fromHtml(
        html.replace("<a>", "<a href=\"#\">"),
        Html.FROM_HTML_MODE_COMPACT
    ).let { spannable ->
        SpannableString(spannable).apply {
            replaceSpans(URLSpan::class.java, LinkSpanMapper(onLinkClick))
        }
    }


    private fun showProgressbar() = binding.detailsProgressbar.progressBar.setVisible()

    private fun hideProgressbar() = binding.detailsProgressbar.progressBar.setGone()

    /**
     * Cancelling the timer stops its callbacks from running after the activity is destroyed.
     * unregisterReceiver throws if the receiver was never registered, which happens after an early
     * finish in onCreate or a failed retriever start, so its exception is ignored.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (ignored: Exception) {
        }
        super.onDestroy()

    }

}
