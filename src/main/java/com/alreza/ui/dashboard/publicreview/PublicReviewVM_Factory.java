/*
 * Creates PublicReviewVM instances for Dagger by two routes. One is a Factory object whose get()
 * delegates to the static provideInstance. The other is the static newPublicReviewVM, which takes
 * dependencies already resolved. create only wraps the two providers, and nothing is resolved
 * until get() is called.
 */
package com.alreza.ui.dashboard.publicreview;

import com.alreza.data.survey.SurveyId;
import com.alreza.net.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PublicReviewVM from ApiClient and SurveyId, fetched from the providers on every get().
 */
public final class PublicReviewVM_Factory implements Factory<PublicReviewVM> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SurveyId> surveyIdProvider;

  public PublicReviewVM_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SurveyId> surveyIdProvider) {
    this.apiClientProvider = apiClientProvider;
    this.surveyIdProvider = surveyIdProvider;
  }

  @Override
  public PublicReviewVM get() {
    return provideInstance(apiClientProvider, surveyIdProvider);
  }

  public static PublicReviewVM provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<SurveyId> surveyIdProvider) {
    // Arguments are resolved left to right, ApiClient before SurveyId, and nothing is cached here,
    // so each get() yields a new view model.
    return new PublicReviewVM(apiClientProvider.get(), surveyIdProvider.get());
  }

  public static PublicReviewVM_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SurveyId> surveyIdProvider) {
    return new PublicReviewVM_Factory(apiClientProvider, surveyIdProvider);
  }

  public static PublicReviewVM newPublicReviewVM(ApiClient apiClient, SurveyId surveyId) {
    return new PublicReviewVM(apiClient, surveyId);
  }
}
