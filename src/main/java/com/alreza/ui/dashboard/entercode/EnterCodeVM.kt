/*
 * Sends a code to ApiClient and reports the outcome on three PublishSubjects that
 * EnterCodeActivity subscribes to: the response goes to codeApplied, and the two error subjects
 * are handed to showErrorMessages. At most one request is kept alive, and the last code is
 * remembered for analytics.
 */
package com.alreza.ui.dashboard.entercode

import androidx.lifecycle.ViewModel
import com.alreza.analytics.AppEvent
import com.alreza.data.CodeRequest
import com.alreza.data.CodeResponse
import com.alreza.net.ApiClient
import com.alreza.net.BusinessLogicError
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class EnterCodeVM @Inject constructor(private val apiClient: ApiClient) : ViewModel() {

    /**
     * PublishSubjects replay nothing, so a result emitted while no observer is subscribed is lost.
     */
    val apiErrors = PublishSubject.create<Int>()
    val serverApiErrors = PublishSubject.create<BusinessLogicError>()
    val codeApplied = PublishSubject.create<CodeResponse>()

    private val log = getLogger()
    private var enterCodeDisposable: Disposable? = null
    private var appliedCode: String = ""

    fun applyCode(code: String) {
        appliedCode = code
        // Disposing the previous request first means only the newest code's response reaches
        // codeApplied.
        enterCodeDisposable?.dispose()
        enterCodeDisposable = apiClient.applyCode(CodeRequest(code))
                .showErrorMessages(apiErrors, serverApiErrors)
                .subscribe(
                        {
                            codeApplied.onNext(it)
                            log.info("Successful code applying.") },
                        { log.error("Can't apply code. $it") })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any request still in flight when the view model is cleared.
        enterCodeDisposable?.dispose()
    }

    val analyticsParams : Map<AppEvent.EventParam, String> get() = mapOf(AppEvent.EventParam.CODE to appliedCode)
}
