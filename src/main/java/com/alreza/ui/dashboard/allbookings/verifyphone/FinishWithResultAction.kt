/*
 * When invoked, sets RESULT_OK on the activity and then finishes it, in that order.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

import android.app.Activity

internal class FinishWithResultAction(private val activity: VerifyPhoneActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
