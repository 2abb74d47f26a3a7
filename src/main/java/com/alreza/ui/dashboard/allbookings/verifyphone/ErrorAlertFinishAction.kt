/*
 * When invoked, finishes the given activity without setting a result.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal class ErrorAlertFinishAction(private val activity: VerifyPhoneActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
