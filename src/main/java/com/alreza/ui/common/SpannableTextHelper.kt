package com.alreza.ui.common

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

object SpannableTextHelper {

    private val piece = "\\[([^\\]]*)]".toRegex()

    /**
     * Shows [fullText] in [view] with every piece written in square brackets as a link to
     * [url], e.g. "I agree to the [terms]". The brackets are not shown.
     */
    fun setSelectedTextPiecesClickable(fullText: String, view: TextView, url: String) {
        val text = SpannableStringBuilder()
        var last = 0
        piece.findAll(fullText).forEach {
            text.append(fullText, last, it.range.first)
            val start = text.length
            text.append(it.groupValues[1])
            text.setSpan(URLSpan(url), start, text.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = it.range.last + 1
        }
        text.append(fullText, last, fullText.length)
        view.text = text
        // Without it the spans are drawn but taps do not reach them.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
