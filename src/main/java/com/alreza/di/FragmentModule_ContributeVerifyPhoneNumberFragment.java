/*
 * Declares a Dagger subcomponent that injects VerifyPhoneFragment and binds its builder into the
 * multibound map of fragment injector factories. An injection request seeds the fragment into the
 * builder, builds the subcomponent, and that subcomponent injects the fragment.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone.VerifyPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeVerifyPhoneNumberFragment {

    /**
     * Private constructor blocks instantiation; nothing here needs an instance.
     */
    private FragmentModule_ContributeVerifyPhoneNumberFragment() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VerifyPhoneFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyPhoneFragment> {
        }
    }

}
