package com.alreza.data.survey

/**
 * The outcome of a submitted survey. A true inviteForPublicReview makes the confirmation screen
 * offer the public review.
 */
data class SurveyResponse(
    val surveyId: String,
    val inviteForPublicReview: Boolean?
)
