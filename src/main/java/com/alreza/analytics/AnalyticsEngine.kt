/*
 * Common contract for backends that record a named event with keyed parameters.
 */
package com.alreza.analytics

import java.io.Serializable

interface AnalyticsEngine {

    fun logEvent(name: String, parameters: Map<AppEvent.EventParam, Serializable>)

}
