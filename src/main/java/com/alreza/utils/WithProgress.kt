/*
 * Emits true on progressSubject at subscription and false after completion or error; disposing
 * early sends no false.
 */
package com.alreza.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun <T> Observable<T>.withProgress(progressSubject: PublishSubject<Boolean>): Observable<T>   {
    return compose { it ->
        it.doOnSubscribe { progressSubject.onNext(true) }
            .doAfterTerminate { progressSubject.onNext(false) }
    }
}
