/*
 * Verification result that carries the header and message required by Displayable.
 */
package com.alreza.data

data class CodeVerifiedResponse(
    override val displayHeader: String,
    override val displayMessage: String

) : Displayable
