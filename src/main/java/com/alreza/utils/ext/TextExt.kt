/*
 * EditText helpers that treat null text as empty.
 */
package com.alreza.utils.ext

import android.widget.EditText

fun EditText.value(): String = this.text?.toString() ?: ""

/**
 * Whitespace-only text gives false, as does null text.
 */
fun EditText.isNotBlank() = this.text?.isNotBlank() ?: false
