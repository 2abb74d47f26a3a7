package com.alreza.data.booking

import java.io.Serializable

/**
 * Holds the user's answer for a specific additional booking question.
 *
 * @property question The text of the question.
 * @property answers The user's selected answers (list to support multiple selection).
 */
data class ExtraAnswer(
    val question: String,
    val answers: List<String>,
) : Serializable
