/*
 * A no-op callback, given to the OK button of the error-and-finish alert.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal object ErrorAlertOkAction : () -> Unit {
    override fun invoke() {}
}
