/*
 * When invoked, finishes the activity only if no verification response has filled its UI yet.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal class ServerErrorAlertFinishAction(private val activity: VerifyPhoneActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.isUiLoadedFromApi) {
            activity.finish()
        }
    }
}
