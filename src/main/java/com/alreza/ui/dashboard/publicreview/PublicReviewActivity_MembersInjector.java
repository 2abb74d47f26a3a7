/*
 * Fills the injected field of a PublicReviewActivity for Dagger. The instance made by create wraps
 * the provider of the view-model factory. injectMembers asks that provider and hands the result to
 * the static injectVmFactory, which code holding a ready factory can also call directly.
 */
package com.alreza.ui.dashboard.publicreview;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on PublicReviewActivity by direct assignment, so the field must stay public.
 */
public final class PublicReviewActivity_MembersInjector implements MembersInjector<PublicReviewActivity> {
  private final Provider<ViewModelFactory<PublicReviewVM>> vmFactoryProvider;

  public PublicReviewActivity_MembersInjector(
      Provider<ViewModelFactory<PublicReviewVM>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PublicReviewActivity> create(
      Provider<ViewModelFactory<PublicReviewVM>> vmFactoryProvider) {
    return new PublicReviewActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(PublicReviewActivity instance) {
    // Each injection calls get() anew, so whether activities share one factory depends on how the
    // provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(PublicReviewActivity instance,
      ViewModelFactory<PublicReviewVM> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
