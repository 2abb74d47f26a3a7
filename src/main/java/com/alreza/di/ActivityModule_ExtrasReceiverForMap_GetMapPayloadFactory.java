/*
 * Provides a MapPayload by passing the MapActivity taken from a provider to
 * ActivityModule.ExtrasReceiverForMap.getMapPayload. get() delegates to the static
 * provideInstance, which resolves the activity and calls the static proxy, so the module method
 * runs on each get() without caching.
 */
package com.alreza.di;

import com.alreza.ui.dashboard.maps.MapActivity;
import com.alreza.ui.dashboard.maps.MapPayload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory implements Factory<MapPayload> {
  private final ActivityModule.ExtrasReceiverForMap module;

  private final Provider<MapActivity> activityProvider;

  public ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory(
      ActivityModule.ExtrasReceiverForMap module, Provider<MapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapPayload get() {
    return provideInstance(module, activityProvider);
  }

  public static MapPayload provideInstance(ActivityModule.ExtrasReceiverForMap module,
      Provider<MapActivity> activityProvider) {
    return proxyGetMapPayload(module, activityProvider.get());
  }

  public static ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory create(
      ActivityModule.ExtrasReceiverForMap module, Provider<MapActivity> activityProvider) {
    return new ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory(module, activityProvider);
  }

  /**
   * No null check is applied here. Whatever getMapPayload returns, null included, is handed
   * straight to the injection site.
   */
  public static MapPayload proxyGetMapPayload(ActivityModule.ExtrasReceiverForMap instance,
      MapActivity activity) {
    return instance.getMapPayload(activity);
  }
}
