/*
 * Declares the injector for RestaurantDetailsActivity: a subcomponent including
 * ActivityModule.ExtrasReceiverModule whose builder is bound into the activity injector factory
 * map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeRestaurantDetailsActivity {
  private ActivityModule_ContributeRestaurantDetailsActivity() {
  }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RestaurantDetailsActivitySubcomponent.Builder builder);

  // Installing ExtrasReceiverModule here keeps its bindings limited to this subcomponent rather
  // than the parent graph.
  @Subcomponent(modules = ActivityModule.ExtrasReceiverModule.class)
  public interface RestaurantDetailsActivitySubcomponent extends
      AndroidInjector<RestaurantDetailsActivity> {
    /**
     * Each call to the inherited create method seeds the given activity and builds a new
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestaurantDetailsActivity> {
    }
  }
}
