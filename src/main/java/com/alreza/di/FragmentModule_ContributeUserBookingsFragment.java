/*
 * Makes UserBookingsFragment injectable through Dagger Android by declaring a subcomponent for it
 * and binding the subcomponent's builder into the map of fragment injector factories. When the
 * fragment is injected, the builder takes the fragment, builds the subcomponent and injects its
 * fields.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserBookingsFragment {

    private FragmentModule_ContributeUserBookingsFragment() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserBookingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UserBookingsFragmentSubcomponent extends AndroidInjector<UserBookingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserBookingsFragment> {
        }
    }

}
