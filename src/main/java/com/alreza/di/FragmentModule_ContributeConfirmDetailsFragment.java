/*
 * Registers a Dagger subcomponent that injects ConfirmUserDetailsFragment and binds its builder,
 * as an AndroidInjector factory, into the multibound map of fragment injector factories. When the
 * fragment is injected, the factory seeds the fragment instance into the builder, builds the
 * subcomponent and lets it fill the fragment's members.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails.ConfirmUserDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeConfirmDetailsFragment {

    /**
     * Private so the module is never instantiated; its only member is abstract and needs no
     * instance.
     */
    private FragmentModule_ContributeConfirmDetailsFragment() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ConfirmUserDetailsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ConfirmUserDetailsFragmentSubcomponent extends AndroidInjector<ConfirmUserDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmUserDetailsFragment> {
        }
    }

}
