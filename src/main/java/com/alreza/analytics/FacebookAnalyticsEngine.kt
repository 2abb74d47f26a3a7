/*
 * Converts the parameter map to a Bundle and passes it to the Facebook AppEventsLogger, either as
 * a named event or as a purchase.
 */
package com.alreza.analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class FacebookAnalyticsEngine @Inject constructor(private val analytics: AppEventsLogger) : AnalyticsEngine {

    override fun logEvent(name: String, parameters: Map<AppEvent.EventParam, Serializable>) {
        val bundle = Bundle()

        // Keys are stored by their title strings and each value via putSerializable, so any
        // Serializable type is accepted.
        parameters.forEach { (key, value) ->
            bundle.putSerializable(key.title, value)
        }

        analytics.logEvent(name, bundle)
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: String, parameters: Map<AppEvent.EventParam, Serializable>) {
        val bundle = Bundle()

        parameters.forEach { (key, value) ->
            bundle.putSerializable(key.title, value)
        }

        analytics.logPurchase(purchaseAmount, Currency.getInstance(currency), bundle)
    }

}
