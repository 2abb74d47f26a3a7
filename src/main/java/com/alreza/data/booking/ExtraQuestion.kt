package com.alreza.data.booking

import java.io.Serializable

/**
 * Represents an additional question with a dynamic type.
 *
 * @property type The type of the question.
 * @property text The text of the question.
 * @property isRequired Indicates whether the question is required to be answered.
 * @property options List of answer options.
 * @property placeholder Optional placeholder (hint) for text question fields.
 * @property questionType The enum type of the question. @see QuestionType
 */
data class ExtraQuestion(
    val type: String,
    val text: String,
    val isRequired: Boolean = false,
    val options: List<QuestionOption> = emptyList(),
    val placeholder: String? = "",
) : Serializable {
    /**
     * Recomputed from type on every read with no backing field, so it is not serialized or
     * compared; unmatched strings, including case differences, give UNKNOWN.
     */
    val questionType: QuestionType
        get() = QuestionType.fromValue(type)
}
