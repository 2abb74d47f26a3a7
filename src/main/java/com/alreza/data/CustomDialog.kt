/*
 * Serializable dialog text: a header and body, where either button label may be null.
 */
package com.alreza.data

import java.io.Serializable

data class CustomDialog(
    val header: String,
    val text: String,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null
) : Serializable
