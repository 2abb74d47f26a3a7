/*
 * Shows the opening screen of a visit survey. The view model loads a survey definition, and the
 * activity fills in its texts and reveals the content. The user then either picks yes or no and
 * submits, reports that the visit did not happen, or puts it off. Both answer paths build a URL
 * with vm.createUrl and open it in WebViewActivity. When that screen returns a callback URL, the
 * JSON response is parsed and stored in VisitSurveyTemporaryDataHolder next to the definition, and
 * SurveySubmittedActivity opens.
 */
package com.alreza.ui.dashboard.howwasvisit

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import com.alreza.data.WebViewSetup
import com.alreza.data.survey.SurveyDefinition
import com.alreza.data.survey.SurveyResponse
import com.alreza.databinding.ActivityHowWasVisitBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.dashboard.howwasvisit.submittedsurvey.SurveySubmittedActivity
import com.alreza.ui.dashboard.howwasvisit.visitdidnothappen.VisitDidNotHappenActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.setAsRead
import com.alreza.utils.ext.setAsUnread
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setOnClickListenerDebounced
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.net.URLDecoder
import javax.inject.Inject

/**
 * First screen of the visit survey (INTENT - extra SurveyUrl "FINEBITE SURVEY URL"). The survey
 * itself is a web page; its answer comes back as a finebite:// callback URL.
 */
class HowWasVisitActivity : BaseActivity() {

    /**
     * This must be assigned before onCreate reads it, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<HowWasVisitVM>

    private lateinit var vm: HowWasVisitVM
    private lateinit var binding: ActivityHowWasVisitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowWasVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProviders.of(this, vmFactory).get(HowWasVisitVM::class.java)
        // The holder is process-wide, so a definition left by an earlier survey must not show here.
        VisitSurveyTemporaryDataHolder.surveyDefinition = null
        // The content and buttons stay hidden until setUI receives a definition, so empty texts
        // never show while the survey loads.
        binding.howWasVisitContent.setGone()
        binding.howWasVisitBottomButtonsContainer.setGone()
        // The subscriptions and listeners are set up before the first load starts, so its progress
        // and result are observed from the beginning.
        handleObservables()
        setupListeners()
        vm.loadSurveyDefinition()
        applyBottomInsets(binding.root)
    }

    private fun handleObservables() {
        vm.surveyDefinition
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                // The two follow-up screens read the definition from the holder.
                VisitSurveyTemporaryDataHolder.surveyDefinition = it
                setUI(it)
            }
        vm.apiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe { makeToast(it) }
        vm.progressbar
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe { isProgressing ->
                // A swipe shows its own spinner; the full-screen one is for the first load.
                if (isProgressing && !binding.swipeRefreshLayout.isRefreshing) {
                    binding.howWasVisitProgressbar.setVisible()
                } else {
                    binding.howWasVisitProgressbar.setGone()
                }
                // Whenever progress turns false, the swipe spinner is cleared as well, so a
                // pull-to-refresh ends with neither spinner showing.
                if (!isProgressing) binding.swipeRefreshLayout.isRefreshing = false
            }
    }

    private fun setUI(surveyData: SurveyDefinition) {
        with(binding) {
            howWasVisitHeader.text = surveyData.introScreen.header
            howWasVisitSummary.text = surveyData.introScreen.text
            yesButton.text = surveyData.generalTexts.yes
            noButton.text = surveyData.generalTexts.no
            howWasVisitSubmitButton.redButtonText.text = surveyData.generalTexts.submit
            howWasVisitSubmitButton.redButtonIcon.setGone()
            visitDidNotHappenButton.text = surveyData.introScreen.didntHappen.linkText
            willDoItLaterButton.text = surveyData.generalTexts.doItLater
            howWasVisitContent.setVisible()
            howWasVisitBottomButtonsContainer.setVisible()
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Pull-to-refresh runs the same load again, and the subscription above puts the new
            // definition into the holder and onto the screen.
            swipeRefreshLayout.setOnRefreshListener { vm.loadSurveyDefinition() }
            // Submit waits for a yes or no answer.
            howWasVisitSubmitButton.root.apply { isEnabled = false; setAsRead() }
            howWasVisitRadioButtonsContainer.setOnCheckedChangeListener { _, _ ->
                howWasVisitSubmitButton.root.apply { isEnabled = true; setAsUnread() }
            }
            howWasVisitSubmitButton.root.setOnClickListenerDebounced {
                // Here the first argument is true and the second is whether yes is checked. The
                // did-not-happen path in onActivityResult passes false, false and a reason
                // instead.
                openSurvey(vm.createUrl(true, yesButton.isChecked, null))
            }
            visitDidNotHappenButton.setOnClickListenerDebounced {
                // The reason picked on that screen comes back through onActivityResult with
                // VISIT_DID_NOT_HAPPEN_REQUEST_CODE.
                startActivityForResult(
                    Intent(this@HowWasVisitActivity, VisitDidNotHappenActivity::class.java),
                    VISIT_DID_NOT_HAPPEN_REQUEST_CODE
                )
            }
            willDoItLaterButton.setOnClickListenerDebounced { leave() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leave()
        })
    }

    /**
     * Reached through a deep link, this is often the task root; the router then gives the user a
     * screen to land on instead of leaving the app.
     */
    private fun leave() {
        if (isTaskRoot) launchActivityClearStack(RouterActivity::class.java) else finish()
    }

    private fun openSurvey(url: String) {
        // The title is empty when no definition has arrived yet or the definition has no survey
        // screen.
        val title = VisitSurveyTemporaryDataHolder.surveyDefinition?.surveyScreen?.getTitleWithSubtitle().orEmpty()
        startActivityForResult(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_WV_SETUP, WebViewSetup(url, title)),
            WEB_VIEW_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the reason screen, leaves the user on this
        // screen and opens nothing.
        if (requestCode == VISIT_DID_NOT_HAPPEN_REQUEST_CODE && resultCode == RESULT_OK) {
            // The reason is null if the extra is missing, and it is passed to createUrl unchanged.
            val reason = data?.getStringExtra(VisitDidNotHappenActivity.REASON_VISIT_DID_NOT_HAPPEN)
            openSurvey(vm.createUrl(false, false, reason))
        }
        // Only the callback result code counts. Closing the web view any other way leaves this
        // screen showing and stores nothing.
        if (requestCode == WEB_VIEW_REQUEST_CODE && resultCode == WebViewActivity.RESULT_CALLBACK_URL_CODE) {
            data?.getStringExtra(WebViewActivity.RESULT_CALLBACK_URL)?.let { onSurveyFinished(it) }
        }
    }

    /**
     * The page ends at finebite://…?json=<URL-encoded SurveyResponse>, the same shape as the
     * payment callbacks. Without a json part there is no response, which means no review invite.
     */
    private fun onSurveyFinished(callbackUrl: String) {
        // Everything after the first json= is decoded, so any later query parameters become part
        // of the string. For example, ?json=%7B%22a%22%3A1%7D becomes {"a":1}. With no json= the
        // string is empty.
        val json = URLDecoder.decode(callbackUrl.substringAfter("json=", ""), Charsets.UTF_8.name())
        // Gson returns null for empty input, so a callback without JSON stores a null response.
        // Malformed JSON makes Gson throw JsonSyntaxException here.
        VisitSurveyTemporaryDataHolder.surveyResponse = Gson().fromJson(json, SurveyResponse::class.java)
        startActivity(Intent(this, SurveySubmittedActivity::class.java))
        // Finishing takes this screen off the back stack, so going back from the submitted screen
        // does not return here.
        finish()
    }

    companion object {
        /**
         * The two codes are distinct so that onActivityResult can tell the reason screen's result
         * apart from the web view's.
         */
        private const val VISIT_DID_NOT_HAPPEN_REQUEST_CODE = 1
        private const val WEB_VIEW_REQUEST_CODE = 2
    }
}
