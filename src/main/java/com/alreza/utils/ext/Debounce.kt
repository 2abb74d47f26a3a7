package com.alreza.utils.ext

import android.view.View
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Wraps click listener into Observable that lowers the frequency of events by emitting only the first event
 * within each [windowDuration] (in milliseconds)
 */
fun View.setOnClickListenerDebounced(windowDuration: Long = 750, onClick: (View) -> Unit) {
    clicks()
        .throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
        .observeOnMainThread()
        .subscribe {
            // Caught here because the stream has no error handler, so an exception from onClick is
            // only logged.
            try {
                onClick(this)
            } catch (e: Exception) {
                logger.error("Click error. $e")
            }
        }
}
