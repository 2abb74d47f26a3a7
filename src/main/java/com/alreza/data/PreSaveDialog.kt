/*
 * Serializable holder for a dialog's header, body text and button label.
 */
package com.alreza.data

import java.io.Serializable

data class PreSaveDialog(
    val header: String,
    val text: String,
    val buttonText: String
) : Serializable
