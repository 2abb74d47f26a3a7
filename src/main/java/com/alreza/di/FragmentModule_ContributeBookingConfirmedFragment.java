/*
 * Contributes a dagger.android injector for BookingConfirmedFragment. The nested subcomponent's
 * builder is bound into a map multibinding of androidx Fragment injector factories, and the
 * subcomponent injects the fragment's members. It installs no modules, so it relies only on
 * bindings from its parent.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.bookingconfirmed.BookingConfirmedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBookingConfirmedFragment {
  /**
   * The private constructor prevents instantiation. The module is used only for its annotations
   * and its abstract binding.
   */
  private FragmentModule_ContributeBookingConfirmedFragment() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BookingConfirmedFragmentSubcomponent.Builder builder);

  /* An implementation of {@link AndroidInjector}. */
  @Subcomponent
  public interface BookingConfirmedFragmentSubcomponent extends AndroidInjector<BookingConfirmedFragment> {
    /* The {@link AndroidInjector.Factory} for {@link BookingConfirmedFragmentSubcomponent}. */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BookingConfirmedFragment> {
    }
  }
}
