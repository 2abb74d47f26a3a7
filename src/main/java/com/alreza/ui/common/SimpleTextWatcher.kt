/*
 * Turns TextWatcher into a single lambda called after each edit with the new text; the other two
 * callbacks do nothing.
 */
package com.alreza.ui.common

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    val onChangedCallback: (Editable?) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        onChangedCallback(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
