/*
 * Declares a Dagger subcomponent for ConfirmBookingDetailsFragment and binds that subcomponent's
 * builder into the multibound map of fragment injector factories. An injection request for the
 * fragment goes through this builder, which is seeded with the fragment, builds the subcomponent
 * and injects the fragment's fields.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings.ConfirmBookingDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeConfirmSettingsFragment {

    private FragmentModule_ContributeConfirmSettingsFragment() {

    }

    /**
     * The builder is bound as a Factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ConfirmBookingDetailsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ConfirmBookingDetailsFragmentSubcomponent extends AndroidInjector<ConfirmBookingDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmBookingDetailsFragment> {
        }
    }

}
