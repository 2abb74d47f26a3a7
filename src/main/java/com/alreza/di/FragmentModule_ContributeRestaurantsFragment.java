/*
 * Connects RestaurantsFragment to Dagger Android: a subcomponent typed to the fragment is
 * declared, and its builder is bound into the multibound map of fragment injector factories.
 * Injecting the fragment creates that subcomponent, seeded with the fragment itself.
 */
package com.alreza.di;

import androidx.fragment.app.Fragment;

import com.alreza.ui.dashboard.restaurants.RestaurantsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our fragment as fragment provider.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRestaurantsFragment {

    private FragmentModule_ContributeRestaurantsFragment() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RestaurantsFragmentSubcomponent.Builder builder);

    /**
     * Its graph can also reach bindings from the parent component that installs this module.
     */
    @Subcomponent
    public interface RestaurantsFragmentSubcomponent extends AndroidInjector<RestaurantsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RestaurantsFragment> {
        }
    }

}
