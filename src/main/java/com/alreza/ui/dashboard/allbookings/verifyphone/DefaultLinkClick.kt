/*
 * A no-op callback, used as getSpannableFromHtml's default link handler.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

internal object DefaultLinkClick : () -> Unit {
    override fun invoke() {}
}
