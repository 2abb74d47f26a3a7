/*
 * Maps any URLSpan to a LinkClickSpan that runs the shared callback, ignoring the span's URL.
 */
package com.alreza.ui.dashboard.allbookings.verifyphone

import android.text.style.URLSpan

internal class LinkSpanMapper(private val onLinkClick: () -> Unit) : (URLSpan) -> LinkClickSpan {
    override fun invoke(span: URLSpan): LinkClickSpan {
        return LinkClickSpan(onLinkClick)
    }
}
