/*
 * Provides a RestaurantDetailsSetup by taking the RestaurantDetailsActivity from a provider and
 * passing it to ActivityModule.ExtrasReceiverModule.getRestaurantSetupExtra. The call chain is
 * get(), then the static provideInstance, then the static proxy. The module method is invoked once
 * per get(), and its result is never stored. The same ExtrasReceiverModule type also backs the
 * other activity-specific extraction factories in this package.
 */
package com.alreza.di;

import com.alreza.data.restaurant.RestaurantDetailsSetup;
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory implements Factory<RestaurantDetailsSetup> {
  private final ActivityModule.ExtrasReceiverModule module;

  private final Provider<RestaurantDetailsActivity> activityProvider;

  public ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory(
      ActivityModule.ExtrasReceiverModule module, Provider<RestaurantDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RestaurantDetailsSetup get() {
    return provideInstance(module, activityProvider);
  }

  public static RestaurantDetailsSetup provideInstance(ActivityModule.ExtrasReceiverModule module,
      Provider<RestaurantDetailsActivity> activityProvider) {
    return proxyGetRestaurantSetupExtra(module, activityProvider.get());
  }

  /**
   * This is a static alternative to the constructor. Either one yields a factory holding the given
   * module and provider.
   */
  public static ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory create(
      ActivityModule.ExtrasReceiverModule module, Provider<RestaurantDetailsActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory(module, activityProvider);
  }

  /**
   * Null results fail fast with a NullPointerException, so an injected RestaurantDetailsSetup is
   * never null.
   */
  public static RestaurantDetailsSetup proxyGetRestaurantSetupExtra(ActivityModule.ExtrasReceiverModule instance,
      RestaurantDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.getRestaurantSetupExtra(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
