/*
 * Shows a card payment form (name, number, expiry, CVV), checks every field again on each text
 * change, and only turns the pay button red and clickable when all four pass. The activity-scoped
 * booking view model supplies the button labels, any saved card to prefill, and the payment
 * request. Saved card data locks the fields behind a tappable overlay until the user clears them
 * through an alert. Paying sends the saved card when the fields were prefilled, otherwise a
 * CreditCard built from the field values.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.payment

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.booking.payment.CreditCard
import com.alreza.databinding.FragmentBookingPaymentBinding
import com.alreza.databinding.RedButtonLayoutBinding
import com.alreza.ui.BaseFragment
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowPayment
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.hideKeyboard
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.isNotBlank
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.value
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BookingPaymentFragment : BaseFragment() {

    /**
     * Null outside the onCreateView–onDestroyView span, so every access after creation goes
     * through the nullable getter and becomes a no-op once the view is gone.
     */
    private var _binding: FragmentBookingPaymentBinding? = null
    private val binding
        get() = _binding

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Binding for the included pay button layout, bound to the same root view and released
     * together with the main binding.
     */
    private var payButtonBinding: RedButtonLayoutBinding? = null
    private lateinit var sharedVM: BookingFlowPayment

    /**
     * True while the fields show saved card data; it picks which requestPayment overload the pay
     * click calls and is reset by clearFields.
     */
    private var areFieldsPrefilled = false

    /**
     * Returns the text unchanged, so digits show as typed even though the field holds a
     * PasswordTransformationMethod instance.
     */
    private class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return source
        }
    }

    companion object {
        /**
         * Month 01–12, an optional slash, then a two-digit year of 19 or 20–39 at the end: "08/25"
         * matches, while "13/25" and "08/45" do not.
         */
        val creditCardDateRegex = "^(0[1-9]|1[0-2])\\/?((19|[2-3][0-9])$)".toRegex()
        /**
         * Also matches an empty string, so callers check the length before using it.
         */
        val onlyDigitsRegex = "^[0-9]*$".toRegex()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without this call the fragment's toolbar menu, with its clear item, would not be
        // created.
        setHasOptionsMenu(true)
        _binding = FragmentBookingPaymentBinding.inflate(inflater, container, false)

        payButtonBinding = _binding?.payButton?.root?.let { RedButtonLayoutBinding.bind(it) }

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the other booking flow screens share this instance and its
        // card data.
        sharedVM = ViewModelProviders.of(requireActivity()).get(BookingFlowVM::class.java)

        binding?.cardDateET?.transformationMethod =
            NumericKeyBoardTransformationMethod()
        binding?.cardNumberET?.transformationMethod =
            NumericKeyBoardTransformationMethod()

        // sharedVM must be assigned before these steps read it, and the text watchers are attached
        // before prefillFields so its setText calls already run validation.
        styleRedButton()
        formatCardNumber()
        formatCardDate()
        listenForEditTextsChanged()
        prefillFields()
        updateButtonAvailability()

        // throttleFirst lets through only the first tap in each second, so a fast double tap
        // cannot send two payment requests.
        binding?.payButton?.root?.let { payButton ->
            payButton.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOnMainThread().subscribe(
                    {
                        try {
                            appAnalytics.logPaymentInit()
                            if (areFieldsPrefilled) sharedVM.requestPayment()
                            else {
                                val creditCard = getFieldsAsCreditCard()
                                sharedVM.requestPayment(creditCard)
                            }
                        } catch (e: Exception) {
                            // Failures in the click, such as the IllegalStateException from
                            // getFieldsAsCreditCard, are logged rather than ending the stream or
                            // the app.
                            payButton.getLogger().error("Click error. " + e.toString())
                        }
                    }
                )
        }

        // The overlay only shows over locked, prefilled fields, and tapping it offers to clear the
        // saved card.
        binding?.onCardDetailsView?.let { cardDetailsView ->
            cardDetailsView.clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread().subscribe(
                    {
                        try {
                            showClearFieldsAlert()
                        } catch (e: Exception) {
                            cardDetailsView.getLogger().error("Click error. " + e.toString())
                        }
                    }
                )
        }


    }

    private fun prefillFields() {
        binding?.apply {
            fullNameET.setText(sharedVM.userFullName)
            cardNumberET.setText(sharedVM.creditCardNumber)
            cardDateET.setText(sharedVM.creditCardDate)
            cardCVVET.setText(sharedVM.creditCardCVV)
        }
        // Saved data decides the mode: locked fields with a visible overlay, or editable fields
        // with the overlay hidden.
        areFieldsPrefilled = sharedVM.hasSavedCardData()
        if (areFieldsPrefilled) {
            setFieldsEnabled(false)
            binding?.onCardDetailsView?.setVisible()
        } else {
            setFieldsEnabled(true)
            binding?.onCardDetailsView?.setGone()
        }
    }

    private fun setFieldsEnabled(isEnabled: Boolean) {
        binding?.apply {
            fullNameET.isEnabled = isEnabled
            cardNumberET.isEnabled = isEnabled
            cardDateET.isEnabled = isEnabled
            cardCVVET.isEnabled = isEnabled
        }
    }

    /**
     * Runs all four checks on every change so each field's error state stays current, and moves
     * focus forward when the focused field becomes valid: number to date, date to CVV, and CVV
     * hides the keyboard. For example, typing the sixteenth digit moves the cursor into the date
     * field.
     */
    private fun updateButtonAvailability() {
        var isEnabled = fullNameIsValid()

        if (cardNumberIsValid().not()) {
            isEnabled = false
        } else if (binding?.cardNumberET?.isFocused == true) {
            binding?.cardDateET?.requestFocus()
        }

        if (cardDateIsValid().not()) {
            isEnabled = false
        } else if (binding?.cardDateET?.isFocused == true) {
            binding?.cardCVVET?.requestFocus()
        }

        if (cardCVVisValid()) {
            if (binding?.cardCVVET?.isFocused == true) activity?.hideKeyboard()
        } else {
            isEnabled = false
        }

        if (isEnabled) enableRedButton() else disableRedButton()

    }

    private fun fullNameIsValid(): Boolean {
        var isValid = false

        // A blank name counts as length 0; "Al" fails and "Ana" passes the three-character
        // minimum.
        val fullNameLength =
            if (binding?.fullNameET?.isNotBlank() == true) binding?.fullNameET?.value()?.length
                ?: 0 else 0
        if (fullNameLength >= 3) isValid = true

        // A single space puts the layout into its error style without showing a message.
        binding?.fullNameETLayout?.error = if (!isValid) " " else null

        return isValid
    }

    private fun cardDateIsValid(): Boolean {
        var isValid = false

        // The regex allows a missing slash, so "0825" passes it but fails the separate check for
        // "/".
        if (binding?.cardDateET?.value()?.isBlank() == false && creditCardDateRegex.containsMatchIn(
                binding?.cardDateET?.value() ?: ""
            ) && binding?.cardDateET?.text?.contains(
                "/"
            ) == true
        ) isValid = true

        binding?.cardDateETLayout?.error = if (!isValid) " " else null

        return isValid
    }

    private fun cardCVVisValid(): Boolean {
        var isValid = false

        // Exactly three characters; both two and four fail.
        if (binding?.cardCVVET?.length() == 3) isValid = true

        binding?.cardCVVETLayout?.error = if (!isValid) " " else null

        return isValid
    }

    private fun cardNumberIsValid(): Boolean {
        var isValid = false

        val cardNumberString = binding?.cardNumberET?.value() ?: ""

        // Sixteen characters that are either all digits, or the masked saved number: twelve
        // bullets followed by the saved last four digits, for example twelve bullets then "4242"
        // when the saved card ends in 4242.
        if (binding?.cardNumberET?.length() == 16) {
            if (onlyDigitsRegex.containsMatchIn(cardNumberString)) isValid = true
            else if (cardNumberString.contains("••••••••••••")) {
                if (cardNumberString.endsWith(sharedVM.fieldData.creditCardLastFourDigits)) {
                    isValid = true
                }
            }
        }

        binding?.cardNumberETLayout?.error = if (!isValid) " " else null

        return isValid
    }

    private fun formatCardDate() {
        binding?.cardDateET?.apply {
            addTextChangedListener(CreditCardDateMaskWatcher())
            // On delete, when the text ends with '/', every slash is removed and the cursor moved
            // to the end. Returning false leaves the key event unconsumed, so normal delete
            // handling still runs.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL && text?.isNotBlank() == true) {
                    if (text?.toString()?.last() == '/') {
                        setText(
                            text?.toString()?.replace("/", "") ?: ""
                        )
                        setSelection(text?.length ?: 0)
                    }
                }
                false
            }
        }
    }

    private fun formatCardNumber() {
        binding?.cardNumberET?.apply {
            // The watcher gets the field itself so it can rewrite the text it watches.
            addTextChangedListener(CreditCardFormatTextWatcher(this))
        }
    }

    private fun styleRedButton() {
        payButtonBinding?.apply {
            // The button shows the booking cost and subtext from the shared view model; its icon
            // is hidden.
            redButtonSubText.setText(sharedVM.bookingButtonSubtext)
            redButtonText.setText(sharedVM.bookingCostWithCurrency)
            redButtonIcon.setGone()
            redButtonSubText.setVisible()
        }
        binding?.payButton?.root?.addRippleEffect()
    }

    private fun listenForEditTextsChanged() {
        binding?.apply {
            fullNameET.addTextChangedListener(
                SimpleTextWatcher {
                    updateButtonAvailability()
                }
            )
            cardNumberET.addTextChangedListener(
                SimpleTextWatcher {
                    updateButtonAvailability()
                }
            )
            cardCVVET.addTextChangedListener(
                SimpleTextWatcher {
                    updateButtonAvailability()
                }
            )
            cardDateET.addTextChangedListener(
                SimpleTextWatcher {
                    updateButtonAvailability()
                }
            )
        }
    }


    /**
     * A disabled view does not dispatch clicks, so the pay subscription only fires while every
     * field is valid.
     */
    private fun enableRedButton() {
        binding?.payButton?.root?.apply {
            isEnabled = true
            setCardBackgroundColor(requireContext().getColor(R.color.red))
        }
    }

    private fun disableRedButton() {
        binding?.payButton?.root?.apply {
            isEnabled = false
            setCardBackgroundColor(
                requireContext().getColor(
                    R.color.unavailableBookingButtonColor
                )
            )
        }
    }

    /**
     * The field values are read before the null check, so a destroyed view ends in
     * IllegalStateException, which the click handler logs.
     */
    private fun getFieldsAsCreditCard(): CreditCard {
        val fullName = binding?.fullNameET?.value()
        val number = binding?.cardNumberET?.value()
        val cvv = binding?.cardCVVET?.value()
        val expiryDate = binding?.cardDateET?.value()
        if (binding == null) throw IllegalStateException("Binding is null")

        return CreditCard(fullName = fullName!!, number = number!!, cvv = cvv!!, date = expiryDate!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after the view is destroyed, so late callbacks that use binding?.
        // do nothing.
        _binding = null
        payButtonBinding = null
    }

    private fun showClearFieldsAlert() {
        val displayTitle = getString(R.string.clear_card_alert_title)
        // Cancel does nothing. Clear wipes the saved card from the view model, hides the overlay,
        // empties the fields (their watchers then disable the button) and unlocks editing.
        val cancelButton = AlertButton(text = getString(R.string.cancel), callback = {})
        val clearButton = AlertButton(text = getString(R.string.clear), callback = {
            sharedVM.clearCardDataFromMemory()
            binding?.onCardDetailsView?.setGone()
            clearFields()
            setFieldsEnabled(true)
        })

        CustomAlert(
            displayTitle,
            null,
            cancelButton,
            clearButton
        ).showAlert(layoutInflater)
    }

    private fun clearFields() {
        binding?.apply {
            fullNameET.setText("")
            cardNumberET.setText("")
            cardDateET.setText("")
            cardCVVET.setText("")
        }
        // From now on a pay click builds a CreditCard from whatever the user types.
        areFieldsPrefilled = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.booking_payment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The menu item opens the same clear alert as tapping the overlay; the super result is
        // still returned.
        if (item.itemId == R.id.clearButton) {
            showClearFieldsAlert()
        }

        return super.onOptionsItemSelected(item)
    }
}
