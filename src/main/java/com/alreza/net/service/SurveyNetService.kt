/*
 * Declares the survey endpoints: it fetches a survey definition and offers two ways to upload a
 * public review to the same PATCH route. All routes start with a slash, so Retrofit resolves them
 * from the host root.
 */
package com.alreza.net.service

import com.alreza.data.survey.PublicReviewRequestBody
import com.alreza.data.survey.PublicReviewResponse
import com.alreza.data.survey.SurveyDefinition
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path

interface SurveyNetService {

    @GET("/me/surveys/definitions/{surveyId}")
    fun getSurvey(
            @Path("surveyId") surveyId: String
    ): Observable<SurveyDefinition>

    /**
     * Sends a multipart body. The link goes in a part named publicReview[link], and the screenshot
     * part supplies its own name.
     */
    @Multipart
    @PATCH("/me/surveys/{surveyId}")
    fun uploadPublicReview(
            @Path("surveyId") surveyId: String,
            @Part("publicReview[link]") link: RequestBody,
            @Part screenshot: MultipartBody.Part
    ): Observable<PublicReviewResponse>
    
    /**
     * This overload sends the review as a JSON body through the Gson converter.
     */
    @PATCH("/me/surveys/{surveyId}")
    fun uploadPublicReview(
            @Path("surveyId") surveyId: String,
            @Body publicReview: PublicReviewRequestBody
    ): Observable<PublicReviewResponse>
}
