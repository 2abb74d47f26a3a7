package com.alreza.data.booking

/**
 * Type of the Extra Question.
 *
 * @property value The string value of the type.
 */
enum class QuestionType(
    val value: String,
) {
    SINGLE_CHOICE("singleChoice"), // A single answer from a list of options
    TEXT("text"), // Free-text input
    MULTIPLE_CHOICE("multipleChoice"), // Multiple selection from a list
    UNKNOWN("unknown"), // Unknown question type.
    ;

    /**
     * Matching is exact and case-sensitive and never throws; "unknown" and any unrecognised string
     * both yield UNKNOWN, so the two cannot be told apart.
     */
    companion object {
        /**
         * Returns the matching [QuestionType] based on the given value string.
         *
         * Defaults to [QuestionType.UNKNOWN].
         *
         * @param value to match
         */
        fun fromValue(value: String): QuestionType =
            entries.find { it.value == value } ?: UNKNOWN
    }
}
