/*
 * Provides a SurveyId by resolving a PublicReviewActivity from a provider and passing it to
 * ActivityModule.ExtrasReceiverModule.getSurveyId. get() defers to the static provideInstance,
 * which fetches the activity and calls the static proxy. The module method therefore runs on every
 * get(), with no caching.
 */
package com.alreza.di;

import com.alreza.data.survey.SurveyId;
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory implements Factory<SurveyId> {
  private final ActivityModule.ExtrasReceiverModule module;

  /**
   * The activity is fetched from this provider on each get(), not at construction.
   */
  private final Provider<PublicReviewActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory(ActivityModule.ExtrasReceiverModule module,
      Provider<PublicReviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyId get() {
    return provideInstance(module, activityProvider);
  }

  public static SurveyId provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<PublicReviewActivity> activityProvider) {
    return proxyGetSurveyId(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<PublicReviewActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory(module, activityProvider);
  }

  /**
   * The module's result is checked here. A null SurveyId ends in a NullPointerException carrying
   * the message below.
   */
  public static SurveyId proxyGetSurveyId(ActivityModule.ExtrasReceiverModule instance,
      PublicReviewActivity activity) {
    return Preconditions.checkNotNull(instance.getSurveyId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
