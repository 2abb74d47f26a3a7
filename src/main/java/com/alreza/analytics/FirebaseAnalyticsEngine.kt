/*
 * Converts the parameter map to a Bundle keyed by EventParam titles and logs it as a named
 * Firebase Analytics event.
 */
package com.alreza.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

class FirebaseAnalyticsEngine(private val firebase: FirebaseAnalytics) : AnalyticsEngine {

    override fun logEvent(name: String, parameters: Map<AppEvent.EventParam, Serializable>) {
        val bundle = Bundle()

        parameters.forEach { (key, value) ->
            bundle.putSerializable(key.title, value)
        }

        firebase.logEvent(name, bundle)
    }
}
