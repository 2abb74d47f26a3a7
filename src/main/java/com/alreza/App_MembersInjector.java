/*
 * Fills the dependency fields of an App instance from four providers. The constructor or the
 * static create factory only stores the providers; injectMembers then calls get() on each, in a
 * fixed order, and passes each result to a static setter that assigns one field. The setters can
 * also be called on their own to set a single field without any provider.
 */
package com.alreza;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.alreza.session.Session;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
* @see App
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Storing the providers defers every lookup, so nothing is resolved until injectMembers runs.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Session> sessionProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new injector on every call; no instance is cached or shared.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Session> sessionProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingServiceInjectorProvider, childFragmentInjectorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call queries every provider again and overwrites the earlier field values, so injecting
    // the same App twice replaces what the first call set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes straight to the field, which works only because the field is not private in App and
   * this class sits in the same package.
   */
  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingServiceInjector(App instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectChildFragmentInjector(App instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectSession(App instance, Session session) {
    instance.session = session;
  }
}
