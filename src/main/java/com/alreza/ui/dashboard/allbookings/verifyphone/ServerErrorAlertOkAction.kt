/*
 * A no-op callback, given to the OK button of the server-error alert.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal object ServerErrorAlertOkAction : () -> Unit {
    override fun invoke() {}
}
