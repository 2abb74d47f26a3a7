/*
 * Runs the phone-verification step of the booking flow. When the view is created it asks
 * UserDetailsVM to send a code to the stored phone number, shows the shared progress bar and
 * starts the SMS Retriever, so an incoming six-digit code can be filled in and submitted on its
 * own. Results come back through Rx streams bound to the lifecycle: the request response fills the
 * texts and starts a resend countdown, and verification moves the shared booking VM to the next
 * screen. isUiLoadedFromApi decides whether an error sends the user back. onDestroyView stops the
 * timer, unregisters the receiver and clears the binding, so every callback reaches views only
 * through safe calls.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.data.RequestPhoneVerificationResponse
import com.alreza.databinding.FragmentVerifyPhoneBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseFragment
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowUserDetails
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.ui.dashboard.userdetails.UserDetailsVM
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.value
import com.alreza.utils.rx.observeOnMainThread
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * vmFactory must be injected before onViewCreated runs, because that method builds userVM from it.
 */
class VerifyPhoneFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every later access goes through the
     * nullable binding with safe calls.
     */
    private var _binding: FragmentVerifyPhoneBinding? = null
    private lateinit var userVM: UserDetailsVM
    private lateinit var sharedVM: BookingFlowUserDetails

    private var countDownTimer: CountDownTimer? = null
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Becomes true once a verification-request response has filled the screen. Until then, API
     * errors send the user back to the previous step; after that they only report the error, so
     * the user can retry here.
     */
    private var isUiLoadedFromApi: Boolean = false

    @Inject
    lateinit var vmFactory: ViewModelFactory<UserDetailsVM>

    private val binding: FragmentVerifyPhoneBinding?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment using view binding
        _binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        // The !! holds because _binding was assigned on the line above.
        return binding!!.root
    }

    /**
     * Registered only after the retriever task succeeds. On a success status it takes the first
     * six-digit run in the message, writes it into the input and submits it as if the button were
     * tapped. Messages without such a run are ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                // Any status other than success, such as a timeout, falls through and does
                // nothing.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                    // Parse the 6-digit verification code from the message
                    val otpCode = extractVerificationCode(message)

                    if (!otpCode.isNullOrEmpty()) {
                        // Set the code in the EditText
                        binding?.verificationCodeInput?.setText(otpCode)

                        // Call the verification function
                        onRedButtonClick()
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userVM = ViewModelProviders.of(this, vmFactory)[UserDetailsVM::class.java]
        // Scoped to the activity, so the progress bar and screen navigation are shared with the
        // other booking-flow steps.
        sharedVM = ViewModelProviders.of(requireActivity())[BookingFlowVM::class.java]

        prepareUI()
        handleObservables()
        setupVerificationInput()

        //Initiate user phone number verification
        userVM.requestVerificationCode(phoneNumber = userVM.getUserPhone()!!)
        sharedVM.showProgressbar()

        // Start SMS Retriever
        startSmsRetriever()
    }

    private fun retryRequestVerificationCode() {
        // Same request flagged isRetry. It is reached only from the resend link after the
        // countdown ends.
        userVM.requestVerificationCode(phoneNumber = userVM.getUserPhone()!!, isRetry = true)
        sharedVM.showProgressbar()
    }

    private fun prepareUI() {
        // Runs once straight away, so the button starts disabled and grey before any typing.
        validateCodeTextInput()

        binding?.verificationCodeInput?.addTextChangedListener(SimpleTextWatcher {
            validateCodeTextInput()
        })

        binding?.confirmDetailsStickyButton?.let { stickyButton ->
            stickyButton.redButton.addRippleEffect()
            stickyButton.redButtonText.text = getString(R.string.continue_)
            stickyButton.redButtonIcon.setGone()
            stickyButton.redButton.setOnClickListener {
                onRedButtonClick()
            }
            stickyButton.redButton.isEnabled = false
        }
    }

    private fun handleObservables() {
        userVM.userUpdated.observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                sharedVM.hideProgressbar()
                sharedVM.nextScreen()
            }

        userVM.phoneVerificationRequested.observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                sharedVM.hideProgressbar()
                updateUIWithResponse(it)
            }

        userVM.codeVerified.observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe { displayable ->
                sharedVM.hideProgressbar()
                CustomAlert(
                    displayable.displayHeader,
                    displayable.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), { })
                ) {
                    sharedVM.nextScreen()
                }.showAlert(layoutInflater)
            }

        userVM.apiErrors.bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                sharedVM.hideProgressbar()
                makeToast(it)
                if (!isUiLoadedFromApi) {
                    sharedVM.previousScreen()
                }
            }

        userVM.showErrAndFinish.bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                sharedVM.hideProgressbar()
                CustomAlert(
                    it.displayHeader,
                    it.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), { })
                ) {
                    requireActivity().finish()
                }.showAlert(layoutInflater)
            }

        userVM.serverApiErrors.bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                sharedVM.hideProgressbar()
                CustomAlert(
                    it.displayHeader,
                    it.displayMessage,
                    null,
                    AlertButton(getString(R.string.ok), { })
                ) {
                    if (!isUiLoadedFromApi) {
                        sharedVM.previousScreen()
                    }
                }.showAlert(layoutInflater)
            }
    }

    /**
     * Strips the <b> tags from the description, bolds the tagged part and appends wrongNumberText,
     * bold and underlined. Tapping that tail returns to the previous screen so the number can be
     * changed.
     */
    private fun updateUIWithResponse(response: RequestPhoneVerificationResponse) {
        isUiLoadedFromApi = true
        binding?.let {
            it.verificationCodeInput.setVisible()
            it.headerText.text = response.header
            val fullString = response.description
            // Indices are taken from the tagged string, before the tags are stripped.
            val boldStartIndex = fullString.indexOf("<b>")
            val boldEndIndex = fullString.indexOf("</b>")

            var textToDisplay = fullString.replace("<b>", "").replace("</b>", "")
            textToDisplay += " ${response.wrongNumberText}"

            val description = SpannableString(textToDisplay)
            if (boldStartIndex != -1 && boldEndIndex != -1) {
                // Only the three-character <b> precedes the bold text, so its start stays valid
                // while the end shifts left by three. Example: "Code sent to <b>555</b>" gives
                // start 13 and end 19; the stripped "Code sent to 555" is bolded over 13 to 16.
                description.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            //The text that appears at the last of description
            val startUnderlineIndex = textToDisplay.length - response.wrongNumberText.length
            description.setSpan(
                UnderlineSpan(),
                startUnderlineIndex,
                textToDisplay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            description.setSpan(
                StyleSpan(Typeface.BOLD),
                startUnderlineIndex,
                textToDisplay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.descriptionText.text = description

            // The last touch position is captured because a click listener is not given one.
            var touchX = 0f
            var touchY = 0f
            it.descriptionText.setOnTouchListener { _, event ->
                touchX = event.x
                touchY = event.y
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires.
                false
            }
            it.descriptionText.setOnClickListener { v ->
                val index = it.descriptionText.getOffsetForPosition(touchX, touchY)
                // Only taps on the wrongNumberText tail go back; taps elsewhere in the description
                // do nothing.
                if (index >= textToDisplay.length - response.wrongNumberText.length) {
                    sharedVM.previousScreen()
                }
            }

            it.codeLabel.text = response.codeLabel
            it.verificationCodeInput.hint = response.codePlaceholderText
            binding?.confirmDetailsStickyButton?.redButtonText?.text = response.buttonText
            // Every response restarts the countdown, including the one after a resend.
            startResendCodeTimer(response)
        }
    }

    /**
     * Counts down countdownTimeSeconds in one-second ticks and fills the {{timeSeconds}}
     * placeholder. When it finishes, it shows resendLinkText with the linked part underlined and
     * clickable.
     */
    private fun startResendCodeTimer(response: RequestPhoneVerificationResponse) {
        // Cancelling any earlier timer keeps two timers from writing to the same text after a
        // retry.
        countDownTimer?.cancel()

        binding?.resendCodeText?.apply {
            // Not clickable and grey while counting, so no resend can be requested before the
            // timer ends.
            isClickable = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        }

        countDownTimer = object :
            CountDownTimer(response.countdownTimeSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 2999 ms left reads as 2.
                val secondsLeft = millisUntilFinished / 1000
                binding?.resendCodeText?.text =
                    response.resendTimerText.replace("{{timeSeconds}}", secondsLeft.toString())
            }

            override fun onFinish() {
                binding?.resendCodeText?.apply {
                    // Find the start and end positions of the text between <a> and </a>
                    val text = response.resendLinkText
                    val startTagIndex = text.indexOf("<a>")
                    val endTagIndex = text.indexOf("</a>")

                    // If either tag is missing, the text keeps its last countdown value and the
                    // view stays unclickable.
                    if (startTagIndex != -1 && endTagIndex != -1) {
                        // Remove tags and set the underlined text
                        val plainText = text.replace("<a>", "").replace("</a>", "")
                        val spannableString =
                            SpannableString(plainText)

                        // The same offset rule applies: the end shifts by the three characters of
                        // <a>. Example: "Tap <a>here</a>" gives start 4 and end 11, so "here" in
                        // "Tap here" is underlined over 4 to 8.
                        spannableString.setSpan(
                            UnderlineSpan(),
                            startTagIndex,
                            endTagIndex - 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        this.text = spannableString

                        isClickable = true
                        // The whole view is the click target, not just the underlined part.
                        setOnClickListener {
                            //Retry to requesting verification code
                            retryRequestVerificationCode()
                        }
                    }
                }
            }
        }.start()
    }

    // Setup a TextWatcher for the verification code input
    private fun setupVerificationInput() {
        binding?.verificationCodeInput?.addTextChangedListener(SimpleTextWatcher {
            validateCodeTextInput()
        })

    }

    /**
     * Six or more characters enable the button and turn it red; empty or shorter input disables it
     * and greys it out. Longer input is not rejected here.
     */
    private fun validateCodeTextInput() {
        val enteredCode = binding?.verificationCodeInput?.value()

        if (enteredCode.isNullOrEmpty() || enteredCode.length < 6) {
            binding?.confirmDetailsStickyButton?.redButton?.isEnabled = false
            binding?.confirmDetailsStickyButton?.redButton?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.unavailableBookingButtonColor
                )
            )
        } else {
            binding?.confirmDetailsStickyButton?.redButton?.isEnabled = true
            binding?.confirmDetailsStickyButton?.redButton?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
    }

    private fun onRedButtonClick() {
        val otpCode = binding?.verificationCodeInput?.value()
        // This guard also covers the SMS path, though that path has already written a six-digit
        // code.
        if (otpCode.isNullOrEmpty()) {
            return
        }
        sharedVM.showProgressbar()
        // The outcome arrives through codeVerified or one of the error streams subscribed in
        // handleObservables.
        userVM.verifyCode(otpCode)
    }

    private fun startSmsRetriever() {
        // Only success is handled. If the retriever fails to start, auto-fill simply does not
        // happen and manual entry still works.
        smsRetrieverClient = SmsRetriever.getClient(requireActivity())

        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()
        task.addOnSuccessListener {
            // The SMS retriever API has started successfully, and is listening for SMS messages.
            registerSmsReceiver()
        }
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Register receiver for incoming SMS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    // Utility function to extract the 6-digit verification code
    private fun extractVerificationCode(message: String): String? {
        // Finds the first run of six consecutive digits; a longer run yields its first six, so
        // "1234567" gives "123456".
        val pattern = Pattern.compile("\\d{6}")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0)  // Returns the 6-digit code
        } else {
            null
        }
    }


    override fun onDestroyView() {
        // Stops any tick or finish callback from running after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        try {
            // The receiver is registered only if the retriever started, so a failure to unregister
            // is swallowed.
            requireActivity().unregisterReceiver(smsVerificationReceiver)
        } catch (exp: Exception) {
        }
        super.onDestroyView()
        // Callbacks that arrive later see a null binding and do nothing through the safe calls.
        _binding = null
    }
}
