/*
 * Supplies IntroVM instances, which need no dependencies. create returns one shared factory, but
 * get, provideInstance and newIntroVM each construct a new IntroVM.
 */
package com.alreza.ui.intro;

import dagger.internal.Factory;

public final class IntroVM_Factory implements Factory<IntroVM> {
  private static final IntroVM_Factory INSTANCE = new IntroVM_Factory();

  @Override
  public IntroVM get() {
    return provideInstance();
  }

  public static IntroVM provideInstance() {
    return new IntroVM();
  }

  public static IntroVM_Factory create() {
    return INSTANCE;
  }

  public static IntroVM newIntroVM() {
    return new IntroVM();
  }
}
