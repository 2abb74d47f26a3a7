/*
 * Keeps a single Provider for the factory field. Each injectMembers call fetches one value from it
 * and passes it to the static injectVmFactory, which can also be called alone; create just wraps
 * the constructor.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on OtherDatesActivity by direct assignment, so the field must stay public.
 */
public final class OtherDatesActivity_MembersInjector implements MembersInjector<OtherDatesActivity> {
  /**
   * Read on every injection, so sharing depends on the provider's scope.
   */
  private final Provider<ViewModelFactory<OtherDatesVM>> vmFactoryProvider;

  public OtherDatesActivity_MembersInjector(
      Provider<ViewModelFactory<OtherDatesVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OtherDatesActivity> create(
      Provider<ViewModelFactory<OtherDatesVM>> vmFactoryProvider) {
    return new OtherDatesActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(OtherDatesActivity instance) {
    // An exception from the provider propagates and leaves the field unset.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(OtherDatesActivity instance,
      ViewModelFactory<OtherDatesVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
