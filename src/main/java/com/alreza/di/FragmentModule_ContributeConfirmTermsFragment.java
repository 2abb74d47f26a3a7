/*
 * Exposes ConfirmTermsFragment to Dagger Android by declaring a subcomponent for it and binding
 * that subcomponent's builder into the map of fragment injector factories. At injection time the
 * builder receives the fragment, builds the subcomponent and injects the fragment.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.bookingflow.confirmterms.ConfirmTermsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeConfirmTermsFragment {

    private FragmentModule_ContributeConfirmTermsFragment() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ConfirmTermsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ConfirmTermsFragmentSubcomponent extends AndroidInjector<ConfirmTermsFragment> {
        /**
         * Dagger generates the implementation; seedInstance and build come from
         * AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmTermsFragment> {
        }
    }

}
