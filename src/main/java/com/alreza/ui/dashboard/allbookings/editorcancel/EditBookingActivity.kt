/*
 * Screen for changing the guest count of an existing booking or cancelling it. onCreate gets the
 * view model, builds one radio button per guest option and wires throttled clicks on the save and
 * cancel buttons. Save may first show an optional pre-save dialog. It then either opens the
 * booking flow for a paid option or asks the view model to modify the booking directly. Cancel
 * confirms through an alert and then calls requestBookingCancel. Outcomes return through the view
 * model's streams in handleObservables, which hide the progress bar, log analytics and show alerts
 * that often finish the screen.
 */
package com.alreza.ui.dashboard.allbookings.editorcancel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.Displayable
import com.alreza.data.GuestOption
import com.alreza.data.booking.payment.PaymentResponse
import com.alreza.databinding.ActivityEditBookingBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.hasChecked
import com.alreza.utils.rx.observeOnMainThread
import com.alreza.utils.styleRadioButton
import com.alreza.utils.tagOfCheckedOne
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditBookingActivity : BaseActivity() {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var vmFactory: ViewModelFactory<EditBookingVM>

    /**
     * Both are assigned in onCreate; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var editBookingVM: EditBookingVM
    internal lateinit var binding: ActivityEditBookingBinding

    /**
     * Registered at field initialisation so registration happens before the activity starts, as
     * the result API requires. Results other than RESULT_OK are ignored and the screen stays open.
     * A missing or non-PaymentResponse extra also shows nothing. The alert's OK button finishes
     * this screen.
     */
    private val bookingFlowLauncher  = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val paymentResponse = it.data?.getSerializableExtra("payment response for edited booking") as? PaymentResponse
            paymentResponse?.let {
                val header = paymentResponse.displayHeader
                val text = paymentResponse.displayMessage
                val button = AlertButton(getString(R.string.ok), { finish() })
                val alert = CustomAlert(header, text, null, button)
                alert.showAlert(layoutInflater)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setActionBar, styleButtons and handleGuestOptions, because all three
        // read editBookingVM.
        editBookingVM = ViewModelProviders.of(this, vmFactory).get(EditBookingVM::class.java)
        binding = ActivityEditBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActionBar()
        styleButtons()
        handleGuestOptions()
        WindowInsetsHelper.applyFullScreenInsetsForToolbarActivity(binding.root, binding.editBookingToolbar.toolbar)
        binding.cancelInfo.text = editBookingVM.cancelInfo

        // throttleFirst drops further taps within one second. If no radio button yields a
        // GuestOption tag, the cast throws; the catch block only logs it, so the tap does nothing.
        binding.editBookingButton.redButton.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOnMainThread().subscribe {
            try {
                val guest = binding.editHowManyGuestsRadioGroup.tagOfCheckedOne() as GuestOption
                handleSave(guest)
            } catch (e: Exception) {
                binding.editBookingButton.redButton.logger.error("Click error. $e")
            }
        }
        // A shorter 750 ms throttle suppresses double taps that would open two confirmation
        // alerts.
        binding.cancelBookingButton.redButton.clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe {
            try {
                showCancelWarningAlert()
            } catch (e: Exception) {
                binding.cancelBookingButton.redButton.logger.error("Click error. $e")
            }
        }

        handleObservables()
    }

    /**
     * Every subscription is tied to the activity lifecycle. Each handler hides the progress bar
     * that the confirm or direct-modify paths showed. Success on edit or cancel logs analytics and
     * shows an alert whose OK button finishes the screen.
     */
    private fun handleObservables() {
        editBookingVM.bookingModified.observeOnMainThread()
                .bindToLifecycle(this).subscribe {
                    appAnalytics.logBookingEdit(editBookingVM.cancelOrEditAnalyticsParams)
                    binding.editBookingProgressbar.progressBar.setGone()
                    showAlert(it, { finish() })
                }
        editBookingVM.bookingCanceled.observeOnMainThread()
                .bindToLifecycle(this).subscribe {
                    appAnalytics.logBookingCancel(editBookingVM.cancelOrEditAnalyticsParams)
                    binding.editBookingProgressbar.progressBar.setGone()
                    showAlert(it, { finish() })
                }
        // Plain API errors only show a toast and leave the screen open, so the user can retry.
        editBookingVM.apiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            binding.editBookingProgressbar.progressBar.setGone()
            makeToast(it)
        }
        // Server errors log their code and show an alert without finishing. showErrAndFinish below
        // does the same but closes the screen on OK.
        editBookingVM.serverApiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            appAnalytics.logBookingError(mapOf(AppEvent.EventParam.ERROR_CODE to it.code))
            binding.editBookingProgressbar.progressBar.setGone()
            showAlert(it)
        }
        editBookingVM.showErrAndFinish.bindToLifecycle(this).observeOnMainThread().subscribe {
            appAnalytics.logBookingError(mapOf(AppEvent.EventParam.ERROR_CODE to it.code))
            binding.editBookingProgressbar.progressBar.setGone()
            showAlert(it, { finish() })
        }
    }

    /**
     * Asks for confirmation before cancelling, using the booking's cancelDialog texts when present
     */
    internal fun showCancelWarningAlert() {
        // Each text falls back independently. A cancelDialog with only a header still uses
        // cancelInfo as its body and the default button labels.
        val header = editBookingVM.cancelDialog?.header ?: getString(R.string.cancel_booking_title)
        val text = editBookingVM.cancelDialog?.text ?: editBookingVM.cancelInfo
        val dontButton = AlertButton(editBookingVM.cancelDialog?.cancelButtonText
                ?: getString(R.string.dont), {})
        val confirmButton = AlertButton(editBookingVM.cancelDialog?.confirmButtonText
                ?: getString(R.string.confirm), {
            // The progress bar is shown before the request; one of the handleObservables
            // subscribers hides it again.
            binding.editBookingProgressbar.progressBar.setVisible()
            editBookingVM.requestBookingCancel()
        })
        val alert = CustomAlert(header, text, dontButton, confirmButton)
        alert.showAlert(layoutInflater)
    }

    private fun patchBookingGuestOption(guestOption: GuestOption) {
        // Only a positive price goes through the booking flow, where payment happens, with the
        // chosen option and the current booking as extras. Its result arrives in
        // bookingFlowLauncher. A price of 0 (or less) modifies the booking immediately.
        if (guestOption.price > 0) {
            val intent = Intent(this, BookingFlowContainerActivity::class.java)
            intent.putExtra("new guest option to use as edit", guestOption)
            intent.putExtra("booking flow extra", editBookingVM.booking)
            bookingFlowLauncher.launch(intent)
        } else {
            binding.editBookingProgressbar.progressBar.setVisible()
            editBookingVM.modifyBooking(guestOption)
        }
    }

    internal fun handleSave(guestOption: GuestOption) {
        // When the option carries a preSaveDialog, nothing is sent until its button is pressed.
        // The "don't" button just closes the alert.
        val preSaveDialog = guestOption.preSaveDialog
        if (preSaveDialog != null) {
            val alert = CustomAlert(preSaveDialog.header, preSaveDialog.text,
                    AlertButton(getString(R.string.dont), {}),
                    AlertButton(preSaveDialog.buttonText, {
                        patchBookingGuestOption(guestOption)
                    }))
            alert.showAlert(layoutInflater)
        } else {
            patchBookingGuestOption(guestOption)
        }
    }

    /**
     * The default no-op command leaves the screen open. The same command is passed both as the OK
     * button action and as CustomAlert's last argument.
     */
    private fun showAlert(displayable: Displayable, okBtnCommand: () -> Unit = {}) {
        val alert =
                CustomAlert(displayable.displayHeader, displayable.displayMessage, null,
                        AlertButton(getString(R.string.ok), okBtnCommand), okBtnCommand)
        alert.showAlert(layoutInflater)
    }

    /**
     * Sets up the static look of both buttons. The cancel button's subtext is shown only when the
     * view model supplies one. The save button's text set here is later replaced by
     * updateRedButtonText.
     */
    private fun styleButtons() {
        binding.cancelBookingButton.redButton.apply {
            this@EditBookingActivity.binding.cancelBookingButton.redButtonIcon.visibility = View.GONE
            this@EditBookingActivity.binding.cancelBookingButton.redButtonText.setText(R.string.cancel_this_booking)
            addRippleEffect()
            setCardBackgroundColor(Color.BLACK)
            if (editBookingVM.cancelButtonSubtext != null) {
                this@EditBookingActivity.binding.cancelBookingButton.redButtonSubText.text = editBookingVM.cancelButtonSubtext
                this@EditBookingActivity.binding.cancelBookingButton.redButtonSubText.setVisible()
            } else {
                this@EditBookingActivity.binding.cancelBookingButton.redButtonSubText.setGone()
            }
        }

        binding.editBookingButton.redButton.apply {
            this@EditBookingActivity.binding.editBookingButton.redButtonIcon.visibility = View.GONE
            this@EditBookingActivity.binding.editBookingButton.redButtonText.setText(R.string.save_changes)
            addRippleEffect()
        }
    }

    /**
     * Order matters: buttons must exist before updateButtonAvailability reads the checked one to
     * set the save button's initial state.
     */
    private fun handleGuestOptions() {
        stylePriceTag()
        createGuestsRadioButtons()
        updateButtonAvailability()
    }

    private fun createGuestsRadioButtons() {
        // Clearing first avoids duplicate buttons if this runs again. The listener keeps the save
        // button's state and text in step with every selection change.
        binding.editHowManyGuestsRadioGroup.removeAllViews()
        binding.editHowManyGuestsRadioGroup.setOnCheckedChangeListener { _, _ ->
            updateButtonAvailability()
        }

        editBookingVM.guestOptions.forEach { item ->
                val radioBtn = getGuestRadioButton(item)
                binding.editHowManyGuestsRadioGroup.addView(radioBtn)
                // Pre-checks the option matching the booking's current size. For example, with a
                // current count of 2 and options for 1, 2 and 3 people, the "2" button starts
                // checked. With a null count nothing is checked, so save stays disabled.
                if (editBookingVM.currentPeopleCount != null &&
                        editBookingVM.currentPeopleCount == item.peopleCount) {
                    radioBtn.isChecked = true
                }

                // Tapping an option shows the fee tag with its priceLabel (empty text if null).
                // Tapping the current option hides the tag again, since keeping the current size
                // has no fee.
                radioBtn.clicks().throttleFirst(750, TimeUnit.MILLISECONDS)
                    .observeOnMainThread().subscribe {
                        try {
                            setTagText(item.priceLabel.orEmpty())
                            binding.editBookingFeeTag.root.setVisible()
                            if (editBookingVM.currentPeopleCount != null &&
                                editBookingVM.currentPeopleCount == item.peopleCount) {
                                binding.editBookingFeeTag.root.setGone()
                            }
                        } catch (e: Exception) {
                            radioBtn.logger.error("Click error. $e")
                        }
                    }
        }
    }

    private fun updateButtonAvailability() {
        // Save is enabled only when a selection exists and differs from the current size. With a
        // current count of 2, picking 3 enables the red button and picking 2 greys it out. When
        // the current count is null, any selection enables it.
        if (binding.editHowManyGuestsRadioGroup.hasChecked()) {
            val guest = binding.editHowManyGuestsRadioGroup.tagOfCheckedOne() as GuestOption
            if (editBookingVM.currentPeopleCount != null && guest.peopleCount == editBookingVM.currentPeopleCount ) {
                disableRedButton()
            } else {
                enableRedButton()
            }
        } else {
            disableRedButton()
        }
        updateRedButtonText()
    }

    internal fun setTagText(text: String) {
        binding.editBookingFeeTag.tagText.text = text
    }

    private fun getGuestRadioButton(item: GuestOption): RadioButton {
        return RadioButton(this).apply {
            text = item.label
            tag = item
            styleRadioButton(R.color.red)
        }
    }

    private fun enableRedButton() {
        binding.editBookingButton.redButton.apply {
            isEnabled = true
            setCardBackgroundColor(getColor(R.color.red))
        }
    }

    private fun disableRedButton() {
        binding.editBookingButton.redButton.apply {
            isEnabled = false
            setCardBackgroundColor(getColor(R.color.unavailableBookingButtonColor))
        }
    }

    private fun updateRedButtonText() {
        with(binding.editBookingButton) {
            // The nullable cast turns an empty selection into the default "save changes" text with
            // no subtext, instead of throwing.
            val selectedGuestOption = binding.editHowManyGuestsRadioGroup.tagOfCheckedOne() as GuestOption?

            if (selectedGuestOption == null) {
                redButtonText.setText(R.string.save_changes)
                redButtonSubText.setGone()
                return
            }

            redButtonText.text = selectedGuestOption.saveButtonText
            // && binds tighter than ||. The subtext is hidden when it is blank, or when the
            // selection equals the current size. For example, a current count of 3 with option 3
            // checked hides it even if the option has subtext.
            if (selectedGuestOption.saveButtonSubText.isNullOrBlank() ||
                editBookingVM.currentPeopleCount != null &&
                selectedGuestOption.peopleCount == editBookingVM.currentPeopleCount
            ) {
                redButtonSubText.setGone()
                return
            }

            redButtonSubText.text = selectedGuestOption.saveButtonSubText
            redButtonSubText.setVisible()
        }
    }

    private fun stylePriceTag() {
        binding.editBookingFeeTag.apply {
            // Fixed colours for the fee tag; Color.parseColor throws IllegalArgumentException on a
            // malformed string.
            root.setCardBackgroundColor(Color.parseColor("#ffdd77"))
            tagText.setTextColor(Color.parseColor("#884400"))
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.editBookingToolbar.toolbar)
        binding.editBookingToolbar.toolbar.setTitleTextAppearance(this@EditBookingActivity, R.style.AppTheme)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The up arrow is replaced by a close icon. Pressing it leaves the screen through
            // onOptionsItemSelected.
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = editBookingVM.toolbarTitle
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity. Returning false for every item reports it as not consumed.
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return false
    }
}
