/*
 * Displayable content whose header and message both default to empty strings.
 */
package com.alreza.data

data class DialogContent(
    override val displayHeader: String = "",
    override val displayMessage: String = ""
) : Displayable
