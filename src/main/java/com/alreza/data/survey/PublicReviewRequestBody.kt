package com.alreza.data.survey

/**
 * JSON body of PATCH /me/surveys/{surveyId} when only a link is sent.
 */
data class PublicReviewRequestBody(
    val link: String
)
