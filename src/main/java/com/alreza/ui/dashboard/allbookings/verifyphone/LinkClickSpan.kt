package com.alreza.ui.dashboard.allbookings.verifyphone

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Runs the given callback on tap; drawn in the surrounding text color, still underlined.
 */
internal class LinkClickSpan(private val onLinkClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        val color = ds.color // Store original color (to avoid default link color)
        super.updateDrawState(ds)
        ds.color = color // Restore original text color
        ds.isUnderlineText = true // Keep underline
    }
}
