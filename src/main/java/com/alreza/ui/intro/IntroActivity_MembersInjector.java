/*
 * Fills the vmFactory field of an IntroActivity from a Provider. create wraps the provider, and
 * injectMembers asks it for a ViewModelFactory of IntroVM each time an activity is injected.
 */
package com.alreza.ui.intro;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ViewModelFactory<IntroVM>> vmFactoryProvider;

  public IntroActivity_MembersInjector(Provider<ViewModelFactory<IntroVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<ViewModelFactory<IntroVM>> vmFactoryProvider) {
    return new IntroActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The provider is read only here, at injection time, not when the injector is built.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(IntroActivity instance,
      ViewModelFactory<IntroVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
