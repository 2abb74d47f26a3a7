/*
 * Collects a free-text reason why a visit did not happen and hands it back to the caller as an
 * activity result. onCreate reads the survey definition from the shared temporary holder, fills
 * the screen texts from it, then wires the listeners. The submit button stays disabled until the
 * field holds non-blank text. Cancel returns RESULT_CANCELED, and submit returns RESULT_OK with
 * the typed text.
 */
package com.alreza.ui.dashboard.howwasvisit.visitdidnothappen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alreza.data.survey.SurveyDefinition
import com.alreza.databinding.ActivityVisitDidNotHappenBinding
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.dashboard.howwasvisit.VisitSurveyTemporaryDataHolder
import com.alreza.utils.ext.hideKeyboard
import com.alreza.utils.ext.logger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class VisitDidNotHappenActivity : BaseActivity() {

    private lateinit var binding: ActivityVisitDidNotHappenBinding

    companion object {
        /**
         * Extra key for the reason in the result Intent; the caller must read it with this same
         * key.
         */
        const val REASON_VISIT_DID_NOT_HAPPEN = "finebite reason why visit did not happen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitDidNotHappenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no survey definition in the holder, the screen closes before any view is filled, so
        // the caller gets the default canceled result.
        val surveyData = VisitSurveyTemporaryDataHolder.surveyDefinition ?: run {
            finish()
            return
        }
        setupUI(surveyData)
        setupListeners()
        // Runs once at start so submit begins disabled on an empty field, before any text change
        // reaches the watcher.
        validateEditText()
    }

    private fun setupUI(surveyData: SurveyDefinition) {
        binding.onBarTitle.text = surveyData.introScreen.didntHappen.dialog.header
        binding.visitDidNotHappenDescription.text = surveyData.introScreen.didntHappen.dialog.text
        binding.visitDidNotHappenSubmitBttn.text = surveyData.generalTexts.submit
        binding.visitDidNotHappenCancelBttn.text = surveyData.generalTexts.cancel
    }

    private fun setupListeners() {
        binding.visitDidNotHappenTextEdit.addTextChangedListener(SimpleTextWatcher { validateEditText() })

        binding.visitDidNotHappenCancelBttn
            .clicks()
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    hideKeyboard()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } catch(e: Exception) {
                    binding.visitDidNotHappenCancelBttn.logger.error("Click error. " + e)
                }
            }

        binding.visitDidNotHappenSubmitBttn
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    hideKeyboard()
                    setResult(Activity.RESULT_OK, Intent().apply {
                        // The text is sent as typed, untrimmed; validation only ensured it is not
                        // blank.
                        putExtra(REASON_VISIT_DID_NOT_HAPPEN, binding.visitDidNotHappenTextEdit.text.toString())
                    })
                    finish()
                } catch(e: Exception) {
                    binding.visitDidNotHappenSubmitBttn.logger.error("Click error. " + e)
                }
            }
    }

    private fun validateEditText() {
        // Blank means empty or whitespace only, so "   " keeps the button disabled.
        binding.visitDidNotHappenSubmitBttn.isEnabled = !binding.visitDidNotHappenTextEdit.text.isNullOrBlank()
    }
}
