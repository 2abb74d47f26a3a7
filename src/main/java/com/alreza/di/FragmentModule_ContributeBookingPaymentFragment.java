/*
 * Contributes a dagger.android injector for BookingPaymentFragment by binding the nested
 * subcomponent's builder into the androidx Fragment injector factory map. The subcomponent
 * performs member injection on the fragment and installs no modules of its own.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.payment.BookingPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBookingPaymentFragment {
  private FragmentModule_ContributeBookingPaymentFragment() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BookingPaymentFragmentSubcomponent.Builder builder);

  /* An implementation of {@link AndroidInjector}. */
  @Subcomponent
  public interface BookingPaymentFragmentSubcomponent extends AndroidInjector<BookingPaymentFragment> {
    /* The {@link AndroidInjector.Factory} for {@link BookingPaymentFragmentSubcomponent}. */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BookingPaymentFragment> {
    }
  }
}
