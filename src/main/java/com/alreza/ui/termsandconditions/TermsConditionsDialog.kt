/*
 * Shows an activity that asks the user to accept or reject the terms and returns the choice as the
 * activity result. onCreate inflates the binding and then runs three steps in order. It makes the
 * terms text clickable and styles the radio buttons. It wires the continue button. It pre-checks
 * accept and sets the result to RESULT_CANCELED. Continue reports RESULT_OK only when accept is
 * checked, and then finishes the activity.
 */
package com.alreza.ui.termsandconditions

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alreza.R
import com.alreza.databinding.ActivityTermsConditionsDialogBinding
import com.alreza.ui.common.SpannableTextHelper
import com.alreza.utils.styleRadioButton
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class TermsConditionsDialog : AppCompatActivity() {

    private lateinit var binding: ActivityTermsConditionsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConditionsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupClickListeners()
        setInitialState()
    }

    private fun setupUI() {
        val termsConditionsText = getString(R.string.terms_conditions_dialog_text)
        SpannableTextHelper.setSelectedTextPiecesClickable(
            termsConditionsText,
            binding.termsSubheader,
            getString(R.string.url_terms_conditions)
        )
        binding.acceptRadioButton.styleRadioButton()
        binding.rejectRadioButton.styleRadioButton()
    }

    private fun setupClickListeners() {
        val continueButton: View = binding.termsContinueButton
        RxView.clicks(continueButton)
            .map(VoidToUnit)
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                // The subscribe call has no error handler, so exceptions are caught and logged
                // here.
                try {
                    val resultCode: Int
                    // Any state except accept being checked, including neither button checked,
                    // gives RESULT_CANCELED.
                    if (binding.acceptRadioButton.isChecked) {
                        resultCode = Activity.RESULT_OK
                    } else {
                        resultCode = Activity.RESULT_CANCELED
                    }
                    setResult(resultCode)
                    finish()
                } catch (ex: Exception) {
                    continueButton.getLogger().error("Click error. $ex")
                }
            }
    }

    private fun setInitialState() {
        binding.acceptRadioButton.isChecked = true
        // Leaving by back press without tapping continue reports a rejection.
        setResult(Activity.RESULT_CANCELED)
    }

}
