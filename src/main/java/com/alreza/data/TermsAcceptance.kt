/*
 * Holds whether terms are accepted, defaulting to true when omitted.
 */
package com.alreza.data

data class TermsAcceptance(
    val areTermsAccepted: Boolean = true
)
