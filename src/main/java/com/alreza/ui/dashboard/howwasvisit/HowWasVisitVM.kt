/*
 * Fetches the survey definition for the configured survey id and builds the survey page URL from
 * the visit answers. Results, integer error codes and progress flags go out through three
 * PublishSubjects, which deliver only to subscribers attached when an event fires. The fetch
 * subscription is kept so that a repeated load or clearing the view model disposes it.
 */
package com.alreza.ui.dashboard.howwasvisit

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.alreza.data.survey.SurveyDefinition
import com.alreza.data.survey.SurveyUrl
import com.alreza.net.ApiClient
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import com.alreza.utils.withProgress
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HowWasVisitVM
@Inject constructor(private val apiClient: ApiClient, private val surveyUrl: SurveyUrl) : ViewModel() {
    val surveyDefinition: PublishSubject<SurveyDefinition> = PublishSubject.create()
    val apiErrors: PublishSubject<Int> = PublishSubject.create()
    val progressbar: PublishSubject<Boolean> = PublishSubject.create()
    private var surveyDisposable: Disposable? = null
    private val log = getLogger()

    fun loadSurveyDefinition() {
        // Disposing the earlier request first keeps at most one fetch active, so an older response
        // cannot be published after a newer load starts.
        surveyDisposable?.dispose()
        surveyDisposable = apiClient.getSurvey(surveyUrl.surveyId)
                .showErrorMessages(apiErrors)
                .withProgress(progressbar)
                .subscribe({
                    surveyDefinition.onNext(it)
                    log.info("Successful fetch of survey.")
                }, {
                    // On failure the error is only logged here, and surveyDefinition emits
                    // nothing.
                    log.error("Can't fetch survey. " + it)
                })
    }


    override fun onCleared() {
        super.onCleared()
        surveyDisposable?.dispose()
    }

    fun createUrl(hasHappened: Boolean,
                  areSatisfied: Boolean,
                  reasonVisitDidNotHappen: String?): String {
        // For a url without a query and (false, false, "closed") this gives
        // ?app=android&areSatisfied=false&hasHappened=false&whyNotHappened=closed; a null reason
        // omits the last parameter.
        return with(Uri.parse(surveyUrl.url).buildUpon()) {
            appendQueryParameter(SurveyUrlParams.APP, "android")
            appendQueryParameter(SurveyUrlParams.ARE_SATISFIED, areSatisfied.toString())
            appendQueryParameter(SurveyUrlParams.HAS_HAPPENED, hasHappened.toString())
            reasonVisitDidNotHappen?.let {
                appendQueryParameter(SurveyUrlParams.WHY_NOT_HAPPENED, it)
            }
            build()
        }.toString()
    }

    private object SurveyUrlParams {
        const val APP = "app"
        const val ARE_SATISFIED = "areSatisfied"
        const val HAS_HAPPENED = "hasHappened"
        const val WHY_NOT_HAPPENED = "whyNotHappened"
    }
}
