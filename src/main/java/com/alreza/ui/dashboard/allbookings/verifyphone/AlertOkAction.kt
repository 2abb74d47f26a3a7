/*
 * A callback that does nothing when it is invoked.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal object AlertOkAction : () -> Unit {
    override fun invoke() {}
}
