/*
 * Runs a public-review screen built from a survey definition that the view model loads. onCreate
 * inflates the binding, obtains the view model, installs back handling and subscribes to the view
 * model's streams, and only then calls loadSurveyDefinition. Each definition it emits fills the
 * header, both steps and the footer. Pasting a link or picking an image hands data to the view
 * model, whose linkAdded and screenshotAdded events reveal done tags and enable the Done button.
 * Done calls upload, and the uploaded event shows an alert that closes the activity.
 */
package com.alreza.ui.dashboard.publicreview

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.data.Tag
import com.alreza.data.survey.ImageToUpload
import com.alreza.data.survey.PublicReviewResponse
import com.alreza.data.survey.SurveyDefinition
import com.alreza.databinding.ActivityPublicReviewBinding
import com.alreza.databinding.PasteLinkViewBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.launchBrowserOnClickOrHideViewIfNull
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PublicReviewActivity : BaseActivity() {
    /**
     * Read by ViewModelProviders in onCreate. It is lateinit, so it must be injected before that
     * call, or the access throws.
     */
    @Inject lateinit var vmFactory: ViewModelFactory<PublicReviewVM>

    companion object {
        const val SURVEY_ID = "FINEBITE SURVEY ID"
        const val PICK_IMAGE_REQUEST_CODE = 1001
    }

    /**
     * Assigned once in onCreate. Every subscriber and click handler below calls through it, so
     * none of them may run before onCreate.
     */
    lateinit var vm: PublicReviewVM
    private lateinit var binding: ActivityPublicReviewBinding

    // Photo Picker Launcher
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { handleImageUri(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityPublicReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the same view model instance survives configuration changes.
        vm = ViewModelProviders
                .of(this, vmFactory)
                .get(PublicReviewVM::class.java)

        // Mirrors the home-arrow branch in onOptionsItemSelected. When this screen is the task
        // root, finishing would leave no screen behind, so RouterActivity is launched with a
        // cleared stack instead.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else {
                    finish()
                }
            }
        })

        setActionBar()
        // Subscriptions are created before the load request below, so a result emitted during
        // loadSurveyDefinition has a subscriber waiting.
        setupObservables()

        vm.loadSurveyDefinition()
    }

    private fun setActionBar() {
        // With no support action bar this block is skipped, and the title set in setUI is skipped
        // too.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

     private fun setupObservables() {

         vm.surveyDefinition
                 .observeOnMainThread()
                 .bindToLifecycle(this)
                 .subscribe {
                     // The content view becomes visible only after a definition has been bound, so
                     // a failed load leaves it in its layout state.
                     setUI(it)
                     binding.publicReviewContent.setVisible()
                 }

         vm.apiErrors
                 .bindToLifecycle(this)
                 .observeOnMainThread()
                 .subscribe {
                     // The emitted value is treated as a string resource id. getString throws on
                     // an unknown id, and the fallback then shows the raw value, e.g. "Error
                     // loading survey (ID: 42)".
                     makeToast(try {
                         this.getString(it)
                     }catch (e: Exception){
                         "Error loading survey (ID: $it)"
                     })
                 }

         vm.linkAdded
                 .bindToLifecycle(this)
                 .observeOnMainThread()
                 .subscribe {
                     binding.publicReviewPasteLinkTag.root.setVisible()
                     // Either a link or a screenshot alone is enough to enable Done. Nothing here
                     // disables it again.
                     enableRedButton()
                 }

         vm.screenshotAdded
                 .bindToLifecycle(this)
                 .observeOnMainThread()
                 .subscribe {
                     binding.publicReviewUploadScreenshotTag.root.setVisible()
                     enableRedButton()
                 }

         vm.progressbar
                 .bindToLifecycle(this)
                 .observeOnMainThread()
                 .subscribe {
                     binding.publicReviewProgressbar.apply {
                         // True shows the progress bar. False removes it from layout rather than
                         // just hiding it.
                         if (it) {
                             setVisible()
                         } else {
                             setGone()
                         }
                     }
                 }

         vm.uploaded
                 .bindToLifecycle(this)
                 .observeOnMainThread()
                 .subscribe {
                     showCompletionAlert(it)
                 }
     }

     private fun showCompletionAlert(publicReviewResponse: PublicReviewResponse) {
         // Both the OK button and dismissing the alert finish the activity, so every way out of
         // the alert ends this screen.
         val alert = CustomAlert(
                 publicReviewResponse.displayHeader,
                 publicReviewResponse.displayMessage,
                 rightButton = AlertButton(getString(R.string.ok), { finish() }),
                 onAlertDismiss = { finish() })
         alert.showAlert(layoutInflater)
     }

     private fun setUI(surveyDefinition: SurveyDefinition) {
         supportActionBar?.title = surveyDefinition.publicReviewScreen.title
         binding.setupHeaderSection(surveyDefinition.publicReviewScreen)
         binding.setupStepOne(surveyDefinition.publicReviewScreen.step1)
         binding.setupStepTwo(surveyDefinition.publicReviewScreen.step2)
         // The footer is set up last because it disables the Done button. Until a link or
         // screenshot arrives, the button stays in that state.
         binding.setupFooter(surveyDefinition)
     }

    private fun ActivityPublicReviewBinding.setupHeaderSection(data: SurveyDefinition.PublicReviewScreen) {
        publicReviewHeader.setText(data.header)
        publicReviewDescription.setText(data.description)
    }

    private fun ActivityPublicReviewBinding.setupStepOne(step1: SurveyDefinition.PublicReviewScreen.StepOne?) {
         // If step1 is null, the whole step keeps whatever the layout defines.
         step1?.let { step ->
            publicReviewStep1Header.setText(step.header)
            publicReviewStep1Description.setText(step.description)
            step.links?.forEach { link ->
                setupSocialLink(link)
            }
        }
    }

    private fun ActivityPublicReviewBinding.setupSocialLink(link: SurveyDefinition.SurveyLink) {
        // The match is on exact, case-sensitive strings, and unknown types are ignored. If two
        // links share a type, the later one overwrites the same views.
        when (link.type) {
            "tripAdvisor" -> setupSocialButton(publicReviewTripadvisor, publicReviewTripadvisorTextView, link)
            "googleMaps" -> setupSocialButton(publicReviewGoogleMaps, publicReviewGoogleMapsTextView, link)
            "instagram" -> setupSocialButton(publicReviewInstagram, publicReviewInstagramTextView, link)
            "facebook" -> setupSocialButton(publicReviewFacebook, publicReviewFacebookTextView, link)
        }
    }

    private fun setupSocialButton(container: LinearLayout, textView: TextView, link: SurveyDefinition.SurveyLink) {
        textView.setText(link.text)
        container.apply {
            setVisible()
            addRippleEffect()
            // The container's click is wired to link.url after the container has been made
            // visible.
            launchBrowserOnClickOrHideViewIfNull(link.url)
        }
    }

    private fun ActivityPublicReviewBinding.setupStepTwo(step2: SurveyDefinition.PublicReviewScreen.StepTwo?) {
        step2?.let { step ->
            publicReviewStep2Header.setText(step.header)
            publicReviewStep2Description.setText(step.description)

            // Setup Paste Link section
            publicReviewPasteLinkText.setText(step.paste?.linkText)
            // The colors are ARGB strings. The background is the same green as the text, with
            // alpha 0x1A (26/255, about 10%). A missing paste block gives an empty tag name.
            Tag(
                name = step.paste?.doneText ?: "",
                color = "#04BE00",
                backgroundColor = "#1A04BE00"
            ).setupTagView(binding.publicReviewPasteLinkTag.root)

            // The done tag stays hidden until linkAdded emits.
            binding.publicReviewPasteLinkTag.root.setGone()
            publicReviewPasteLink.addRippleEffect()
            // throttleFirst passes a tap and drops the rest for 750 ms. For taps at 0, 300 and 800
            // ms, the ones at 0 and 800 get through.
            publicReviewPasteLink.clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    // Catching here keeps an exception away from the subscriber's error path, so
                    // the click stream is not terminated and later taps still work.
                    try {
                        showPasteLinkUrlDialog(step)
                    } catch (e: Exception) {
                        publicReviewPasteLink.getLogger().error("Click error. $e")
                    }
                }

            // Setup Upload Screenshot section
            publicReviewUploadScreenshotText.setText(step.upload?.linkText)
            Tag(
                name = step.upload?.doneText ?: "",
                color = "#04BE00",
                backgroundColor = "#1A04BE00"
            ).setupTagView(binding.publicReviewUploadScreenshotTag.root)

            // The done tag stays hidden until screenshotAdded emits.
            binding.publicReviewUploadScreenshotTag.root.setGone()
            publicReviewUploadScreenshot.addRippleEffect()
            publicReviewUploadScreenshot.clicks()
                    .throttleFirst(750, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        try {
                            openUserPhotos()
                        } catch (e: Exception) {
                            publicReviewUploadScreenshot.getLogger().error("Click error. $e")
                        }
                    }
        }
    }

    /**
     * Sets up the thank-you text and the Done button label, hides the button icon, and wires Done
     * to vm.upload.
     */
    private fun ActivityPublicReviewBinding.setupFooter(survey: SurveyDefinition) {
        publicReviewThankYou.setText(survey.publicReviewScreen.thanks)
        publicReviewButton.redButtonText.setText(survey.generalTexts.done)
        publicReviewButton.redButtonIcon.setGone()

        publicReviewButton.root
            .apply {
                addRippleEffect()
                clicks()
                        .throttleFirst(750, TimeUnit.MILLISECONDS)
                        .observeOnMainThread()
                        .subscribe {
                            try {
                                // The upload request goes to the view model. Its result comes back
                                // on the uploaded stream subscribed in setupObservables.
                                vm.upload()
                            } catch (e: Exception) {
                                getLogger().error("Click error. $e")
                            }
                        }
            }

        // Done starts disabled. Only the linkAdded and screenshotAdded handlers enable it
        // again.
        disableRedButton()
    }

    /**
     * Builds a dialog in which the confirm button stays disabled until the field holds non-blank
     * text. Confirming hands the text to vm.setLink, and cancelling only dismisses.
     */
    internal fun showPasteLinkUrlDialog(step2: SurveyDefinition.PublicReviewScreen.StepTwo) {
        val pasteLinkDialogBinding = PasteLinkViewBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
                .setView(pasteLinkDialogBinding.root)
                .create()

        // A missing paste or dialog block passes null, so these texts stay as the layout defines
        // them.
        pasteLinkDialogBinding.pasteLinkTitle.setText(step2.paste?.dialog?.header)
        pasteLinkDialogBinding.pasteLinkMessage.setText(step2.paste?.dialog?.text)

        pasteLinkDialogBinding.pasteLinkLeftButton
                .clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        alertDialog.dismiss()
                    } catch (e: Exception) {
                        pasteLinkDialogBinding.pasteLinkLeftButton.getLogger().error("Click error. $e")
                    }
                }

        pasteLinkDialogBinding
                .pasteLinkRightButton
                .apply {
                    // The button starts disabled because the field starts empty. The text watcher
                    // below is the only thing that re-enables it.
                    isEnabled = false
                    clicks()
                            .throttleFirst(750, TimeUnit.MILLISECONDS)
                            .observeOnMainThread()
                            .subscribe {
                                try {
                                    // The text is passed exactly as typed, including leading or
                                    // trailing spaces.
                                    vm.setLink(pasteLinkDialogBinding.pasteLinkTextEdit.text.toString())
                                    alertDialog.dismiss()
                                } catch (e: Exception) {
                                    getLogger().error("Click error. $e")
                                }
                            }
                }

        pasteLinkDialogBinding
                .pasteLinkTextEdit
                .addTextChangedListener(SimpleTextWatcher {
                    // Blank input such as "   " counts as empty and keeps the button disabled.
                    pasteLinkDialogBinding.pasteLinkRightButton.isEnabled = !pasteLinkDialogBinding.pasteLinkTextEdit.text.isNullOrBlank()
                })

        // show is called after every listener is attached, so no tap can reach an unwired button.
        alertDialog.show()
    }

    internal fun openUserPhotos() {
        // The ImageOnly request limits the picker to images. A cancelled pick returns a null uri,
        // which the launcher callback ignores.
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun handleImageUri(uri: Uri) {
        try {
            // openInputStream can return null, in which case nothing is sent to the view model and
            // no message is shown. use closes the stream after reading.
            val inputStream = contentResolver.openInputStream(uri)
            inputStream?.use { stream ->
                val imageBytes = stream.readBytes()
                val mediaType = contentResolver.getType(uri) ?: "image/*"
                vm.setScreenshot(ImageToUpload(imageBytes, mediaType))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while opening or reading the image is printed and reported to the user
            // with a generic message.
            makeToast(R.string.something_went_wrong)
        }
    }

    /**
     * The enabled flag and the background color change together, so the color always matches
     * whether the button can be tapped.
     */
    private fun enableRedButton() {
        binding.publicReviewButton.root.apply {
            isEnabled = true
            setCardBackgroundColor(getColor(R.color.red))
        }
    }

    private fun disableRedButton() {
        binding.publicReviewButton.root.apply {
            isEnabled = false
            setCardBackgroundColor(getColor(R.color.unavailableBookingButtonColor))
        }
    }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
         // The home arrow follows the same task-root rule as the back callback in onCreate.
         when (item.itemId) {
             android.R.id.home -> {

                 if (isTaskRoot) {
                     launchActivityClearStack(RouterActivity::class.java)
                 } else {
                     finish()
                 }
             }
         }

         // Returns false in every case, including when the home arrow was handled.
         return false
     }
}
