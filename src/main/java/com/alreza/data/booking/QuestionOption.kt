package com.alreza.data.booking

import java.io.Serializable

/**
 * Represents an answer option for a choice question.
 *
 * @property text The text of the option.
 * @property isPassing Indicates whether the response is considered passing.
 */
data class QuestionOption(
    val text: String,
    val isPassing: Boolean = true,
) : Serializable
