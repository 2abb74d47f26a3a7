/*
 * Serializable error payload whose fields all default to empty strings; displayHeader and
 * displayMessage satisfy Displayable.
 */
package com.alreza.net

import com.alreza.data.Displayable
import java.io.Serializable

data class BusinessLogicError(
    val status: String = "",
    val code: String = "",
    val description: String = "",
    override val displayHeader: String = "",
    override val displayMessage: String = "",
) : Serializable, Displayable
