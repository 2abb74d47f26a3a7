/*
 * Provides a SurveyUrl by resolving a HowWasVisitActivity from a provider and passing it to
 * ActivityModule.ExtrasReceiverModule.getSurveyUrl. Every get() goes through the static
 * provideInstance and proxy, fetching the activity and calling the module method again, with no
 * cached value.
 */
package com.alreza.di;

import com.alreza.data.survey.SurveyUrl;
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory implements Factory<SurveyUrl> {
  private final ActivityModule.ExtrasReceiverModule module;

  private final Provider<HowWasVisitActivity> activityProvider;

  /**
   * The module and provider are stored unchecked. A null one only fails once get() is called.
   */
  public ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory(ActivityModule.ExtrasReceiverModule module,
      Provider<HowWasVisitActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyUrl get() {
    return provideInstance(module, activityProvider);
  }

  public static SurveyUrl provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<HowWasVisitActivity> activityProvider) {
    return proxyGetSurveyUrl(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<HowWasVisitActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory(module, activityProvider);
  }

  /**
   * A null SurveyUrl from the module is rejected with a NullPointerException rather than injected.
   */
  public static SurveyUrl proxyGetSurveyUrl(ActivityModule.ExtrasReceiverModule instance,
      HowWasVisitActivity activity) {
    return Preconditions.checkNotNull(instance.getSurveyUrl(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
