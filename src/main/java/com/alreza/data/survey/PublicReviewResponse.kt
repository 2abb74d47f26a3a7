/*
 * A reply's header and message, exposed through the Displayable interface.
 */
package com.alreza.data.survey

import com.alreza.data.Displayable

data class PublicReviewResponse(
    override val displayHeader: String,
    override val displayMessage: String
) : Displayable
