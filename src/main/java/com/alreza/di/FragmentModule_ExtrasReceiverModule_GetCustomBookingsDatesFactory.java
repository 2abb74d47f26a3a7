/*
 * Dagger factory that supplies a DeepLinkDatePayload by asking FragmentModule.ExtrasReceiverModule
 * to derive it from a BookingsFragment. Each get() call resolves the fragment from its provider
 * and hands both to the module method through the static proxy, so a new payload is computed per
 * call unless an outer scope caches it.
 */
package com.alreza.di;

import com.alreza.data.DeepLinkDatePayload;
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory implements Factory<DeepLinkDatePayload> {
  private final FragmentModule.ExtrasReceiverModule module;

  private final Provider<BookingsFragment> fragmentProvider;

  public FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory(
      FragmentModule.ExtrasReceiverModule module, Provider<BookingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeepLinkDatePayload get() {
    return provideInstance(module, fragmentProvider);
  }

  public static DeepLinkDatePayload provideInstance(FragmentModule.ExtrasReceiverModule module,
      Provider<BookingsFragment> fragmentProvider) {
    // The fragment is fetched here, at request time, not when the factory is created.
    return proxyGetCustomBookingsDates(module, fragmentProvider.get());
  }

  public static FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory create(
      FragmentModule.ExtrasReceiverModule module, Provider<BookingsFragment> fragmentProvider) {
    return new FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory(module, fragmentProvider);
  }

  public static DeepLinkDatePayload proxyGetCustomBookingsDates(
      FragmentModule.ExtrasReceiverModule instance, BookingsFragment fragment) {
    // Static entry point so other generated code can call the module method with an already
    // resolved fragment.
    return instance.getCustomBookingsDates(fragment);
  }
}
