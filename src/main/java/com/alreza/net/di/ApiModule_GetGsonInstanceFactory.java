/*
 * Wraps ApiModule.getGsonInstance so the component can ask for Gson through the Factory interface.
 */
package com.alreza.net.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from ApiModule.getGsonInstance; the component keeps the one it makes.
 */
public final class ApiModule_GetGsonInstanceFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_GetGsonInstanceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ApiModule module) {
    return proxyGetGsonInstance(module);
  }

  public static ApiModule_GetGsonInstanceFactory create(ApiModule module) {
    return new ApiModule_GetGsonInstanceFactory(module);
  }

  public static Gson proxyGetGsonInstance(ApiModule instance) {
    // A null from the module throws NullPointerException here with the message below, so callers
    // never receive a null Gson.
    return Preconditions.checkNotNull(instance.getGsonInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
