/*
 * Shows one checkbox row per booking term from the activity-scoped booking flow view model, and a
 * sticky red button that moves to the next screen. Every checkbox click sends the texts of all
 * checked rows to the view model and re-enables or greys out the button. The button is usable only
 * while every row is checked. Both bindings are set in onCreateView, used after onViewCreated, and
 * cleared in onDestroyView.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.confirmterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.databinding.FragmentConfirmTermsBinding
import com.alreza.databinding.RedButtonWithFogBehindBinding
import com.alreza.databinding.SingleTermViewBinding
import com.alreza.ui.BaseFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowTerms
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setGone
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class ConfirmTermsFragment : BaseFragment() {

    private var _binding: FragmentConfirmTermsBinding? = null
    private val binding
        get() = _binding

    /**
     * Typed view of the included sticky button layout; it follows the same lifetime as _binding.
     */
    private var stickyButtonBinding: RedButtonWithFogBehindBinding? = null
    /**
     * Shared with the activity so other booking flow screens see the accepted terms; assigned in
     * onViewCreated before addTerms reads it.
     */
    private lateinit var sharedVM: BookingFlowTerms
    /**
     * One binding per term, in the same order as bookingTerms; when it is empty, all() is true and
     * the button counts as accepted.
     */
    private var inflatedTerms: List<SingleTermViewBinding> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmTermsBinding.inflate(inflater, container, false)
        stickyButtonBinding = _binding?.confirmTermsStickyButton?.root?.let {
            RedButtonWithFogBehindBinding.bind(it)
        }

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedVM = ViewModelProviders.of(requireActivity())[BookingFlowVM::class.java]

        stickyButtonBinding?.run {
            redButtonText.text = this@ConfirmTermsFragment.getString(R.string.confirm_this_booking)
            redButtonIcon.setGone()
            redButtonSubText.setGone()
            redButton.apply {
                addRippleEffect()
                // throttleFirst keeps the first click and drops any others within 750 ms, so a
                // double tap calls nextScreen once.
                clicks()
                    .throttleFirst(750, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        try {
                            // Rechecks the boxes at click time instead of relying only on
                            // isEnabled.
                            if (areTermsAccepted()) sharedVM.nextScreen()
                        } catch (e: Exception) {
                            logger.error("Click error. $e")
                        }
                    }
            }
        }
        // Runs after sharedVM is assigned because addTerms reads bookingTerms from it.
        addTerms()
    }

    private fun areTermsAccepted(): Boolean {
        return inflatedTerms.all { it.termCheckbox.isChecked }
    }

    private fun addTerms() {
        val terms: List<String> = sharedVM.bookingTerms
        // Removes rows left by an earlier call so the rows match the terms one to one.
        binding?.termsContainer?.removeAllViews()

        // mapNotNull skips every term while binding is null, which leaves inflatedTerms empty.
        val inflatedBindings = terms.mapNotNull { term ->
            binding?.termsContainer?.let { container ->

                SingleTermViewBinding.inflate(layoutInflater, container, false).apply {
                    termTextView.text = term
                    termCheckbox.let { checkbox ->
                        checkbox.clicks()
                            .observeOnMainThread()
                            .subscribe {
                                try {
                                    sharedVM.setAcceptedTerms(
                                        inflatedTerms.filter { it.termCheckbox.isChecked }
                                            .map { it.termTextView.text.toString() })
                                    updateButtonAvailability()
                                } catch (e: Exception) {
                                    checkbox.logger.error("Click error. $e")
                                }
                            }
                    }
                    // Inflated with attachToParent false, so the row is added here explicitly.
                    container.addView(root)
                }
            }
        }

        inflatedTerms = inflatedBindings
        // Sets the starting state: disabled while any term exists, since no boxes begin checked.
        updateButtonAvailability()
    }

    private fun updateButtonAvailability() {
        if (areTermsAccepted()) enableRedButton() else disableRedButton()
    }

    private fun enableRedButton() {
        stickyButtonBinding?.redButton?.apply {
            isEnabled = true
            setCardBackgroundColor(requireContext().getColor(R.color.red))
        }
    }

    private fun disableRedButton() {
        stickyButtonBinding?.redButton?.apply {
            isEnabled = false
            setCardBackgroundColor(requireContext().getColor(R.color.unavailableBookingButtonColor))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        _binding = null
        stickyButtonBinding = null
    }
}
