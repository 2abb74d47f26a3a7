/*
 * Builds HowWasVisitVM objects for Dagger from an ApiClient and a SurveyUrl. get() passes both
 * stored providers to provideInstance, which resolves each one and calls the two-argument
 * constructor. The static newHowWasVisitVM builds the same object from values the caller already
 * has, with no providers involved.
 */
package com.alreza.ui.dashboard.howwasvisit;

import com.alreza.data.survey.SurveyUrl;
import com.alreza.net.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowWasVisitVM_Factory implements Factory<HowWasVisitVM> {
	private final Provider<ApiClient> apiClientProvider;

	private final Provider<SurveyUrl> surveyUrlProvider;

	public HowWasVisitVM_Factory(Provider<ApiClient> apiClientProvider,
			Provider<SurveyUrl> surveyUrlProvider) {
		this.apiClientProvider = apiClientProvider;
		this.surveyUrlProvider = surveyUrlProvider;
	}

	@Override
	public HowWasVisitVM get() {
		return provideInstance(apiClientProvider, surveyUrlProvider);
	}

	public static HowWasVisitVM provideInstance(Provider<ApiClient> apiClientProvider,
			Provider<SurveyUrl> surveyUrlProvider) {
		// Java evaluates arguments left to right, so the ApiClient provider is resolved before the
		// SurveyUrl provider. A fresh view model is built on every call.
		return new HowWasVisitVM(apiClientProvider.get(), surveyUrlProvider.get());
	}

	public static HowWasVisitVM_Factory create(Provider<ApiClient> apiClientProvider,
			Provider<SurveyUrl> surveyUrlProvider) {
		return new HowWasVisitVM_Factory(apiClientProvider, surveyUrlProvider);
	}

	public static HowWasVisitVM newHowWasVisitVM(ApiClient apiClient, SurveyUrl surveyUrl) {
		return new HowWasVisitVM(apiClient, surveyUrl);
	}
}
