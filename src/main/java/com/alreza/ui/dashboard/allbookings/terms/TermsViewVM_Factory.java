/*
 * Dagger factory for TermsViewVM. get hands the stored provider to provideInstance, which fetches
 * a TermsViewSetup and constructs the view model. newTermsViewVM builds it from a setup the caller
 * supplies.
 */
package com.alreza.ui.dashboard.allbookings.terms;

import com.alreza.data.TermsViewSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TermsViewVM from TermsViewSetup, fetched from the providers on every get().
 */
public final class TermsViewVM_Factory implements Factory<TermsViewVM> {
  private final Provider<TermsViewSetup> termsViewSetupProvider;

  public TermsViewVM_Factory(Provider<TermsViewSetup> termsViewSetupProvider) {
    this.termsViewSetupProvider = termsViewSetupProvider;
  }

  @Override
  public TermsViewVM get() {
    return provideInstance(termsViewSetupProvider);
  }

  public static TermsViewVM provideInstance(Provider<TermsViewSetup> termsViewSetupProvider) {
    // Each call creates a new TermsViewVM, and the setup is fetched at that moment, not when the
    // factory was created.
    return new TermsViewVM(termsViewSetupProvider.get());
  }

  public static TermsViewVM_Factory create(Provider<TermsViewSetup> termsViewSetupProvider) {
    return new TermsViewVM_Factory(termsViewSetupProvider);
  }

  public static TermsViewVM newTermsViewVM(TermsViewSetup termsViewSetup) {
    return new TermsViewVM(termsViewSetup);
  }
}
