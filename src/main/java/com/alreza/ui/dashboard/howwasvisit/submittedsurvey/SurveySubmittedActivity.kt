/*
 * Shows the confirmation screen after a visit survey is sent, reading the survey definition and
 * response from the static VisitSurveyTemporaryDataHolder. onCreate inflates the views, closes at
 * once if no definition is stored, hides the icon and small button, wires both buttons to close
 * the screen, then fills the texts from one of two screen variants. The variant is chosen by the
 * response's inviteForPublicReview flag. Only in the public review variant is the small button
 * shown and the large button given a further click subscription that opens PublicReviewActivity
 * with the survey id.
 */
package com.alreza.ui.dashboard.howwasvisit.submittedsurvey

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AppCompatActivity
import com.alreza.data.survey.SurveyDefinition
import com.alreza.data.survey.SurveyId
import com.alreza.data.survey.SurveyResponse
import com.alreza.databinding.ActivitySurveySubmittedBinding
import com.alreza.databinding.RedButtonLayoutBinding
import com.alreza.ui.dashboard.howwasvisit.VisitSurveyTemporaryDataHolder
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SurveySubmittedActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySurveySubmittedBinding
    /**
     * Binds the included red-button layout inside surveySubmittedButton, so its icon and text can
     * be set directly.
     */
    private lateinit var buttonBinding : RedButtonLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveySubmittedBinding.inflate(layoutInflater)
        buttonBinding  = RedButtonLayoutBinding.bind(binding.surveySubmittedButton.root)
        setContentView(binding.root)
        // With no stored definition the activity finishes before any listener or text is set;
        // `return finish()` also leaves onCreate.
        val surveyData = VisitSurveyTemporaryDataHolder.surveyDefinition ?: return finish()
        setupInitialUI()
        setupClickListeners()
        val surveyResponse = VisitSurveyTemporaryDataHolder.surveyResponse
        // Comparing with `true` makes a null response behave like false, so the plain confirmation
        // is shown.
        if (surveyResponse?.inviteForPublicReview == true) {
            setUIWithPublicReviewIntention(surveyData, surveyResponse)
        } else {
            setUI(surveyData)
        }
    }

    /**
     * Both views start hidden; setUI hides them again, while setUIWithPublicReviewIntention makes
     * the small button visible.
     */
    private fun setupInitialUI() {
        buttonBinding.redButtonIcon.setGone()
        binding.surveySubmittedSmallButton.setGone()
    }

    private fun setupClickListeners() {
        val submitButton = binding.surveySubmittedButton.root
        // throttleFirst passes the first click and drops others within the next 750 ms, e.g.
        // clicks at 0, 300 and 800 ms pass at 0 and 800 only.
        RxView.clicks(submitButton)
            .map(VoidToUnit)
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    finish()
                } catch (e: Exception) {
                    submitButton.getLogger().error("Click error. $e")
                }
            }

        // This button is visible only in the public review variant, where it lets the user leave
        // without reviewing.
        val goLaterButton = binding.surveySubmittedSmallButton
        RxView.clicks(goLaterButton)
            .map(VoidToUnit)
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    finish()
                } catch (e: Exception) {
                    goLaterButton.getLogger().error("Click error. $e")
                }
            }
    }

    private fun setUI(surveyData: SurveyDefinition) {
        buttonBinding.redButtonIcon.setGone()
        buttonBinding.redButtonText.text = surveyData.confirmationScreen.buttonText
        binding.surveySubmittedSmallButton.setGone()
        binding.surveySubmittedHeader.text = surveyData.confirmationScreen.header
        // A null text becomes an empty string, giving an empty Spanned rather than a failure.
        binding.surveySubmittedText.text = getHtmlText(surveyData.confirmationScreen.text ?: "")
    }

    private fun setUIWithPublicReviewIntention(surveyData: SurveyDefinition, surveyResponse: SurveyResponse) {
        buttonBinding.redButtonText.text = surveyData.confirmationAndPublicReviewInvitationScreen.buttonText
        binding.surveySubmittedHeader.text = surveyData.confirmationAndPublicReviewInvitationScreen.header
        binding.surveySubmittedText.text = getHtmlText(surveyData.confirmationAndPublicReviewInvitationScreen.text ?: "")
        val makeItLaterButton = binding.surveySubmittedSmallButton
        // The underline covers the whole "do it later" text, from index 0 to its length.
        val spannable = SpannableString(surveyData.generalTexts.doItLater)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        makeItLaterButton.text = spannable
        makeItLaterButton.setVisible()
        val confirmButton = binding.surveySubmittedButton.root
        RxView.clicks(confirmButton)
            .map(VoidToUnit)
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    val intent = Intent(this, PublicReviewActivity::class.java)
                    // The extra is stored under the key "FINEBITE SURVEY ID" as a SurveyId built
                    // from the response's surveyId.
                    intent.putExtra("FINEBITE SURVEY ID", SurveyId(surveyResponse.surveyId))
                    startActivity(intent)
                    // Finishing after starting the new activity removes this screen from the back
                    // stack, so Back from the review does not return here.
                    finish()
                } catch (e: Exception) {
                    confirmButton.getLogger().error("Click error. $e")
                }
            }
    }

    /**
     * Compact mode separates block-level HTML elements with single line breaks; this Html.fromHtml
     * overload needs API level 24 or higher.
     */
    private fun getHtmlText(text: String): Spanned {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }
}
