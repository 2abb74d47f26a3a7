package com.alreza.utils.rx

import com.alreza.R
import com.alreza.net.BusinessLogicError
import com.alreza.net.connection.ConnectivityException
import com.alreza.utils.HttpCode
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Reports an error to the screen's subjects and passes it on, so subscribers still get onError.
 * No connection sends its reason to [apiErrors]. An HTTP error with a [BusinessLogicError] body
 * goes to [serverApiErrors], where the screen can stay; a conflict (409: the state changed under
 * the screen, e.g. the offer was taken) goes to [showErrAndFinish] when given. Anything else, or a
 * business error with neither subject, sends R.string.something_went_wrong to [apiErrors].
 */
fun <T> Observable<T>.showErrorMessages(
    apiErrors: PublishSubject<Int>,
    serverApiErrors: PublishSubject<in BusinessLogicError>? = null,
    showErrAndFinish: PublishSubject<in BusinessLogicError>? = null,
): Observable<T> = doOnError { error ->
    val businessError = (error as? HttpException)?.toBusinessLogicError()
    var target: PublishSubject<in BusinessLogicError>? = serverApiErrors ?: showErrAndFinish
    if ((error as? HttpException)?.code() == HttpCode.CONFLICT.code && showErrAndFinish != null) target = showErrAndFinish
    when {
        error is ConnectivityException -> apiErrors.onNext(error.reason)
        businessError != null && target != null -> target.onNext(businessError)
        else -> apiErrors.onNext(R.string.something_went_wrong)
    }
}

/**
 * Null when the body is empty or not JSON. The body can be read once, so later readers get none.
 */
private fun HttpException.toBusinessLogicError(): BusinessLogicError? = try {
    response()?.errorBody()?.string()?.let { Gson().fromJson(it, BusinessLogicError::class.java) }
} catch (e: Exception) {
    null
}
