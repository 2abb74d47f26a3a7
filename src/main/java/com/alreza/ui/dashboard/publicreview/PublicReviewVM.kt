/*
 * Backs a screen for sending a public review of one survey: it fetches the survey definition,
 * keeps a link and an optional screenshot set by the UI, and uploads them. Results and status go
 * out through PublishSubjects, which do not replay, so observers must subscribe before the calls
 * that emit. A single Disposable tracks whichever request is running, so a new load or upload
 * cancels the previous one and onCleared cancels the last. upload sends a multipart request when a
 * screenshot was set, and otherwise a request body holding only the link.
 */
package com.alreza.ui.dashboard.publicreview

import androidx.lifecycle.ViewModel
import com.alreza.data.survey.ImageToUpload
import com.alreza.data.survey.PublicReviewRequestBody
import com.alreza.data.survey.PublicReviewResponse
import com.alreza.data.survey.SurveyDefinition
import com.alreza.data.survey.SurveyId
import com.alreza.net.ApiClient
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PublicReviewVM @Inject constructor(
    private val apiClient: ApiClient,
    private val surveyId: SurveyId
) : ViewModel() {

    val surveyDefinition = PublishSubject.create<SurveyDefinition>()
    val apiErrors = PublishSubject.create<Int>()
    val progressbar = PublishSubject.create<Boolean>()
    val linkAdded = PublishSubject.create<Unit>()
    val screenshotAdded = PublishSubject.create<Unit>()


    /**
     * Shared by the survey load and both upload paths, so starting any of them disposes whichever
     * request is still pending.
     */
    private var surveyDisposable: Disposable? = null

    private val log = getLogger()
    /**
     * Starts empty, so calling upload before setLink sends an empty link.
     */
    private var linkUrlToUpload = ""
    private var imgToUpload: ImageToUpload? = null

    fun loadSurveyDefinition() {
        surveyDisposable?.dispose()

        // The chain routes error messages to apiErrors and progress state to progressbar; the
        // error callback itself only logs.
        surveyDisposable = apiClient.getSurvey(surveyId.value)
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                {
                    surveyDefinition.onNext(it)
                    log.info("Successful fetch of survey.")

                }, {
                    log.error("Can't fetch survey. $it")
                })
    }

    fun setLink(link: String) {
        linkUrlToUpload = link
        linkAdded.onNext(Unit)
    }

    fun setScreenshot(imgToUpload: ImageToUpload) {
        screenshotAdded.onNext(Unit)
        this.imgToUpload = imgToUpload
    }

    val uploaded = PublishSubject.create<PublicReviewResponse>()

    fun upload() {
        surveyDisposable?.dispose()
        val img = imgToUpload
        // Reads the field once into a local so the null check and the call use the same value.
        when (img) {
            null -> uploadLinkUrl(linkUrlToUpload)
            else -> uploadLinkAndImg(linkUrlToUpload, img)
        }
    }

    private fun uploadLinkAndImg(linkUrlToUpload: String, img: ImageToUpload) {
        // The link travels as a separate multipart body next to the screenshot part.
        val publicReviewLink: RequestBody =
            linkUrlToUpload.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val fieldName = "publicReview[screenshot]"
        val requestFile: RequestBody =
            img.img
                .toRequestBody(img.mimeType.toMediaTypeOrNull())
        // The file name is the survey id plus "-screenshot", e.g. an id value of 42 gives
        // "42-screenshot".
        val screenshot: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                fieldName,
                "${surveyId.value}-screenshot",
                requestFile
            )

        surveyDisposable =
            apiClient.uploadPublicReview(surveyId.value, publicReviewLink, screenshot)
                .showErrorMessages(apiErrors)
                .withProgress(progressbar)
                .subscribe({
                    uploaded.onNext(it)
                    log.info("Successful upload public review.")
                }, {
                    log.error("Can't upload public review.", it)
                })
    }

    private fun uploadLinkUrl(linkUrl: String) {
        surveyDisposable = apiClient.uploadPublicReview(surveyId.value, PublicReviewRequestBody(linkUrl))
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe({
                uploaded.onNext(it)
                log.info("Successful upload public review (linkUrl).")
            }, {
                log.error("Can't upload public review (linkUrl).", it)
            })
    }

    /**
     * Cancels the last request so it cannot emit after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        surveyDisposable?.dispose()
    }

}
