/*
 * Holds the current visit survey definition and response in mutable app-wide slots, both starting
 * null.
 */
package com.alreza.ui.dashboard.howwasvisit

import com.alreza.data.survey.SurveyDefinition
import com.alreza.data.survey.SurveyResponse

object VisitSurveyTemporaryDataHolder {
    var surveyDefinition: SurveyDefinition? = null
    var surveyResponse: SurveyResponse? = null
}
