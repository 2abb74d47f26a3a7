/*
 * Provides a TermsViewSetup by taking a TermsActivity from a provider and passing it to
 * ActivityModule.ExtrasReceiverModule.getTermsViewSetup. get() and the static provideInstance
 * share one path through the static proxy. The module method is therefore called anew on each
 * request, and nothing is retained between calls.
 */
package com.alreza.di;

import com.alreza.data.TermsViewSetup;
import com.alreza.ui.dashboard.allbookings.terms.TermsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory implements Factory<TermsViewSetup> {
  private final ActivityModule.ExtrasReceiverModule module;

  /**
   * The activity is resolved through this provider at each get(), not when the factory is
   * constructed.
   */
  private final Provider<TermsActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory(ActivityModule.ExtrasReceiverModule module,
      Provider<TermsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TermsViewSetup get() {
    return provideInstance(module, activityProvider);
  }

  public static TermsViewSetup provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<TermsActivity> activityProvider) {
    return proxyGetTermsViewSetup(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<TermsActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory(module, activityProvider);
  }

  /**
   * A null TermsViewSetup is not passed on: the check throws a NullPointerException with the
   * message below.
   */
  public static TermsViewSetup proxyGetTermsViewSetup(ActivityModule.ExtrasReceiverModule instance,
      TermsActivity activity) {
    return Preconditions.checkNotNull(instance.getTermsViewSetup(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
