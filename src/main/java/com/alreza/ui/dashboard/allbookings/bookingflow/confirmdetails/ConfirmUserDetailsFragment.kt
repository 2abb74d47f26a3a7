/*
 * Lets the user review and edit their first name, last name, email and phone during the booking
 * flow, then moves the flow forward. When the view is created, it loads the stored credentials
 * from UserDetailsVM into the form. Every text change re-runs validation, which marks bad fields
 * and enables or disables both "next" buttons together. A click on a changed form first saves the
 * details through the view model, and its userUpdated stream then takes the same path as an
 * unchanged form. An unverified phone opens VerifyPhoneActivity, and an OK result from it, like an
 * already verified phone, moves the shared activity-scoped flow view model to the next screen.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.UserCredentials
import com.alreza.databinding.FragmentConfirmDetailsBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseFragment
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowUserDetails
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity
import com.alreza.ui.dashboard.userdetails.UserDetailsVM
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.isEmailValid
import com.alreza.utils.ext.isFirstNameValid
import com.alreza.utils.ext.isLastNameValid
import com.alreza.utils.ext.isPhoneValid
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setInvisible
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.value
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ConfirmUserDetailsFragment : BaseFragment() {
    /**
     * _binding is set only between onCreateView and onDestroyView. binding throws a
     * NullPointerException outside that window, so callbacks that may run after teardown check
     * _binding instead.
     */
    private var _binding: FragmentConfirmDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Declared as BookingFlowUserDetails but filled with the activity-scoped BookingFlowVM, so the
     * screens of the flow in the same activity share its navigation and progress bar state.
     */
    private lateinit var sharedVM: BookingFlowUserDetails
    private lateinit var vm: UserDetailsVM

    @Inject lateinit var vmFactory: ViewModelFactory<UserDetailsVM>

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. It is launched from verifyPhoneNumber.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result from phone verification moves the flow forward. A cancelled
                // verification leaves the user on this form.
                sharedVM.nextScreen()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must be set before setUI and handleObservables run, because those
        // methods read them.
        vm = ViewModelProvider(this, vmFactory)[UserDetailsVM::class.java]
        sharedVM = ViewModelProvider(requireActivity())[BookingFlowVM::class.java]
        setUI()
        handleObservables()
        binding.confirmDetailsStickyButton.redButtonIcon.setGone()
        binding.confirmDetailsInsideButton.redButtonIcon.setGone()
        binding.confirmDetailsStickyButton.redButtonText.text = getString(R.string.next)
        binding.confirmDetailsInsideButton.redButtonText.text = getString(R.string.next)
        binding.confirmDetailsInsideButton.redButton.addRippleEffect()
        binding.confirmDetailsStickyButton.redButton.addRippleEffect()
        // Both buttons feed the same handler. throttleFirst keeps only the first click in each 750
        // ms window, so a double tap does not send two updates or launch verification twice.
        binding.confirmDetailsStickyButton.redButton.let { button ->
            button
                .clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe({
                    // An exception from onContinueClick is logged here instead of reaching the Rx
                    // stream, where an error would end the click subscription.
                    try {
                        onContinueClick()
                    } catch (e: Exception) {
                        button.getLogger().error("Click error. $e")
                    }
                })
        }
        binding.confirmDetailsInsideButton.redButton.let { button ->
            button
                .clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe({
                    try {
                        onContinueClick()
                    } catch (e: Exception) {
                        button.getLogger().error("Click error. $e")
                    }
                })
        }
        // While the keyboard is open, the sticky button container is hidden and the in-layout copy
        // is shown, and they swap back when it closes. The in-layout copy is made invisible rather
        // than gone, so it keeps its space. The listener checks _binding because it can fire after
        // the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(requireActivity()) { isOpen ->
            _binding?.let { binding ->
                if (isOpen) {
                    binding.confirmDetailsStickyBttnContainer?.setGone()
                    binding.confirmDetailsInsideButton.root.setVisible()
                } else {
                    binding.confirmDetailsStickyBttnContainer?.setVisible()
                    binding.confirmDetailsInsideButton.root.setInvisible()
                }
            }
        }
        // Runs once so the buttons match the prefilled credentials before the user types, since
        // prefilling does not trigger the text watchers.
        validateFields()
        // The example hint shows only while the phone field is focused and empty. In every other
        // case the hint is cleared.
        binding.userCredentialsLayout.phoneET.setOnFocusChangeListener { _, hasFocus ->
            _binding?.let { binding ->
                if (binding.userCredentialsLayout.phoneET.text.isNullOrBlank() && hasFocus) {
                    binding.userCredentialsLayout.phoneET.hint = "+48 123 456 789"
                } else {
                    binding.userCredentialsLayout.phoneET.hint = null
                }
            }
        }
    }

    /**
     * Logs analytics on every click. If the form differs from the stored details, it starts the
     * update and shows the shared progress bar, and handleNextScreen then runs from the
     * userUpdated subscription. Otherwise it goes straight to handleNextScreen.
     */
    fun onContinueClick() {
        appAnalytics.logPersonalInfoConfirm()
        if (_binding != null) {
            // getFilledCredentials reads the fields again on each call, once for the comparison
            // and once for the update.
            if (vm.hasFieldChanged(getFilledCredentials())) {
                vm.updateDetails(getFilledCredentials())
                sharedVM.showProgressbar()
            } else {
                handleNextScreen()
            }
        } else {
            getLogger().warn("onContinueClick called when binding was null")
        }
    }

    /**
     * Both branches end in sharedVM.nextScreen: directly when the phone is verified, or after
     * VerifyPhoneActivity returns OK.
     */
    private fun handleNextScreen() {
        if (!vm.isPhoneVerified()) {
            verifyPhoneNumber()
        } else {
            sharedVM.nextScreen()
        }
    }

    /**
     * Turns error display on for all four layouts so the markers set by validateFields can appear.
     */
    private fun setUI() {
        fillFieldsWithCredentials(vm.getUserCredentials())
        binding.userCredentialsLayout.firstNameETLayout.isErrorEnabled = true
        binding.userCredentialsLayout.lastNameETLayout.isErrorEnabled = true
        binding.userCredentialsLayout.emailETLayout.isErrorEnabled = true
        binding.userCredentialsLayout.phoneETLayout.isErrorEnabled = true
    }

    private fun fillFieldsWithCredentials(credentials: UserCredentials) {
        with(binding.userCredentialsLayout) {
            firstNameET.setText(credentials.firstName, TextView.BufferType.EDITABLE)
            // Each watcher is attached after its own setText, so prefilling a field does not fire
            // its watcher.
            firstNameET.addTextChangedListener(SimpleTextWatcher { validateFields() })
            lastNameET.setText(credentials.lastName, TextView.BufferType.EDITABLE)
            lastNameET.addTextChangedListener(SimpleTextWatcher { validateFields() })
            emailET.setText(credentials.email, TextView.BufferType.EDITABLE)
            emailET.addTextChangedListener(SimpleTextWatcher { validateFields() })
            phoneET.setText(credentials.phone, TextView.BufferType.EDITABLE)
            phoneET.addTextChangedListener(SimpleTextWatcher { validateFields() })
        }
        // The explanation text is set only for an unverified phone. Otherwise the layout keeps its
        // default text.
        if (!vm.isPhoneVerified()) {
            binding.userCredentialsLayout.phoneVerificationExplanation.setText(vm.getPhoneVerificationExplanation())
        }
    }

    /**
     * Checks all four fields without stopping at the first failure, so every invalid field is
     * marked at once. The buttons are enabled only when all four pass. For example, valid names
     * and email with an invalid phone marks only the phone field and disables both buttons.
     */
    private fun validateFields() {
        try {
            if (_binding != null) {
                var isValid = true
                if (!binding.userCredentialsLayout.firstNameET.value().isFirstNameValid()) {
                    isValid = false
                    // A single space puts the layout in its error state without showing readable
                    // message text.
                    binding.userCredentialsLayout.firstNameETLayout.error = " "
                } else {
                    binding.userCredentialsLayout.firstNameETLayout.error = null
                }
                if (!binding.userCredentialsLayout.lastNameET.value().isLastNameValid()) {
                    isValid = false
                    binding.userCredentialsLayout.lastNameETLayout.error = " "
                } else {
                    binding.userCredentialsLayout.lastNameETLayout.error = null
                }
                if (!binding.userCredentialsLayout.emailET.value().isEmailValid()) {
                    isValid = false
                    binding.userCredentialsLayout.emailETLayout.error = " "
                } else {
                    binding.userCredentialsLayout.emailETLayout.error = null
                }
                if (!binding.userCredentialsLayout.phoneET.value().isPhoneValid()) {
                    isValid = false
                    binding.userCredentialsLayout.phoneETLayout.error = " "
                } else {
                    binding.userCredentialsLayout.phoneETLayout.error = null
                }
                if (isValid) {
                    enableRedButton()
                } else {
                    disableRedButton()
                }
            } else {
                getLogger().error("validateFields called when binding was null")
            }
        } catch (e: IllegalStateException) {
            makeToast(R.string.something_went_wrong)
            getLogger().error("Error occurred when validating fields.", e)
            sharedVM.previousScreen()
        }
    }

    /**
     * Both streams are bound to the view lifecycle, so their subscriptions end when the view is
     * destroyed.
     */
    private fun handleObservables() {
        vm.userUpdated
            .observeOnMainThread()
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe({
                if (_binding != null) {
                    sharedVM.hideProgressbar()
                }
                // Runs even when _binding is null. The phone-verification path checks _binding
                // itself.
                handleNextScreen()
            }, { t ->
                getLogger().error("Error in userUpdated observable", t)
                if (_binding != null) {
                    makeToast(R.string.something_went_wrong)
                }
            })
        // An API error hides the progress bar shown by onContinueClick and shows the error as a
        // toast. The user stays on the form and can retry.
        vm.apiErrors
            .bindToLifecycle(viewLifecycleOwner)
            .observeOnMainThread()
            .subscribe({ apiError ->
                if (_binding != null) {
                    sharedVM.hideProgressbar()
                    makeToast(apiError)
                }
            }, { t ->
                getLogger().error("Error in apiErrors observable", t)
                if (_binding != null) {
                    makeToast(R.string.something_went_wrong)
                }
            })
    }

    /**
     * Built from the current field text. The result is used both to compare against the stored
     * details and as the payload of the update.
     */
    private fun getFilledCredentials(): UserCredentials {
        return UserCredentials(
            email = binding.userCredentialsLayout.emailET.value(),
            phone = binding.userCredentialsLayout.phoneET.value(),
            firstName = binding.userCredentialsLayout.firstNameET.value(),
            lastName = binding.userCredentialsLayout.lastNameET.value()
        )
    }

    /**
     * Passes the typed phone number and the flow's toolbar title as extras. The result is handled
     * by activityResultLauncher.
     */
    private fun verifyPhoneNumber() {
        _binding?.let { binding ->
            val intent = Intent(requireContext(), VerifyPhoneActivity::class.java)
            intent.putExtra("new_phone_number", binding.userCredentialsLayout.phoneET.value())
            intent.putExtra("toolbar_title", sharedVM.toolbarTitle)
            activityResultLauncher.launch(intent)
        } ?: getLogger().warn("verifyPhoneNumber called when binding was null")
    }

    /**
     * Both button copies change together, so whichever one is visible for the current keyboard
     * state matches the form.
     */
    private fun enableRedButton() {
        _binding?.let { binding ->
            binding.confirmDetailsStickyButton.redButton.isEnabled = true
            binding.confirmDetailsStickyButton.redButton.setCardBackgroundColor(
                requireContext().getColor(R.color.red)
            )
            binding.confirmDetailsInsideButton.redButton.isEnabled = true
            binding.confirmDetailsInsideButton.redButton.setCardBackgroundColor(
                requireContext().getColor(R.color.red)
            )
        }
    }

    /**
     * Disabled buttons do not deliver clicks, so onContinueClick starts only from a form that
     * passed validation.
     */
    private fun disableRedButton() {
        _binding?.let { binding ->
            binding.confirmDetailsStickyButton.redButton.isEnabled = false
            binding.confirmDetailsStickyButton.redButton.setCardBackgroundColor(
                requireContext().getColor(R.color.unavailableBookingButtonColor)
            )
            binding.confirmDetailsInsideButton.redButton.isEnabled = false
            binding.confirmDetailsInsideButton.redButton.setCardBackgroundColor(
                requireContext().getColor(R.color.unavailableBookingButtonColor)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. Callbacks that run after this see a null _binding and skip their
        // view work.
        _binding = null
    }
}
