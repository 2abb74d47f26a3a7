/*
 * Contributes a dagger.android injector for BookingsFragment. The nested subcomponent's builder is
 * bound into the androidx Fragment injector factory map, and the subcomponent it creates injects
 * the fragment's members. Unlike the other fragment injectors here, it installs
 * FragmentModule.ExtrasReceiverModule, so that module's provider methods are usable during this
 * fragment's injection.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBookingsFragment {
  private FragmentModule_ContributeBookingsFragment() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BookingsFragmentSubcomponent.Builder builder);

  /* An implementation of {@link AndroidInjector}. */
  @Subcomponent(modules = FragmentModule.ExtrasReceiverModule.class)
  public interface BookingsFragmentSubcomponent extends AndroidInjector<BookingsFragment> {
    /* The {@link AndroidInjector.Factory} for {@link BookingsFragmentSubcomponent}. */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BookingsFragment> {
    }
  }
}
