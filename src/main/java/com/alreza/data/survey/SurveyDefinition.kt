/*
 * Holds the text content of a survey flow as a tree of immutable data classes: general labels, an
 * intro screen with a dialog, a survey title, two confirmation variants, and a two-step public
 * review screen. Every class here implements java.io.Serializable, so the whole tree can be
 * serialized as one object. Every String field is nullable with an empty-string default, so
 * readers must still handle an explicit null.
 */
package com.alreza.data.survey

import java.io.Serializable

/**
 * The six screen properties are non-null and have no defaults, so each must be supplied at
 * construction.
 */
data class SurveyDefinition(
    val generalTexts: GeneralTexts,
    val introScreen: IntroScreen,
    val surveyScreen: SurveyScreen,
    val confirmationScreen: ConfirmationScreen,
    val confirmationAndPublicReviewInvitationScreen: ConfirmationAndPublicReviewInvitationScreen,
    val publicReviewScreen: PublicReviewScreen
) : Serializable {

    data class GeneralTexts(
        val yes: String? = "",
        val no: String? = "",
        val submit: String? = "",
        val cancel: String? = "",
        val done: String? = "",
        val doItLater: String? = ""
    ) : Serializable

    data class IntroScreen(
        val header: String? = "",
        val text: String? = "",
        val didntHappen: DidntHappenDefinition
    ) : Serializable {
        /**
         * Here dialog is non-null and required, unlike the nullable Dialog fields in
         * PublicReviewScreen.
         */
        data class DidntHappenDefinition(
            val linkText: String? = "",
            val dialog: Dialog
        ) : Serializable
    }

    data class SurveyScreen(
        val title: String? = "",
        val subtitle: String? = ""
    ) : Serializable {
        /**
         * Each null part becomes an empty string before the two are joined with one space, so
         * title "Rate" and subtitle null yield "Rate " with a trailing space.
         */
        fun getTitleWithSubtitle(): String {
            val t = title ?: ""
            val st = subtitle ?: ""
            return "$t $st"
        }
    }

    data class ConfirmationScreen(
        val header: String? = "",
        val text: String? = "",
        val buttonText: String? = ""
    ) : Serializable

    data class ConfirmationAndPublicReviewInvitationScreen(
        val header: String? = "",
        val text: String? = "",
        val buttonText: String? = ""
    ) : Serializable

    /**
     * step1, step2 and confirmationDialog have no defaults, so callers must pass them, though null
     * is accepted.
     */
    data class PublicReviewScreen(
        val title: String? = "",
        val header: String? = "",
        val description: String? = "",
        val step1: StepOne?,
        val step2: StepTwo?,
        val thanks: String? = "",
        val confirmationDialog: Dialog?
    ) : Serializable {
        data class StepOne(
            val header: String? = "",
            val description: String? = "",
            val links: List<SurveyLink>?
        ) : Serializable

        data class StepTwo(
            val header: String? = "",
            val description: String? = "",
            val paste: Paste?,
            val upload: Upload?
        ) : Serializable {
            data class Paste(
                val linkText: String? = "",
                val dialog: Dialog?,
                val doneText: String? = ""
            ) : Serializable

            data class Upload(
                val linkText: String? = "",
                val doneText: String? = ""
            ) : Serializable
        }
    }

    data class SurveyLink(
        val text: String? = "",
        val type: String? = "",
        val url: String? = "",
        val id: String? = ""
    ) : Serializable

    /**
     * Reused by the intro screen, the paste step and the public review confirmation.
     */
    data class Dialog(
        val header: String? = "",
        val text: String? = ""
    ) : Serializable
}
