/*
 * Dagger factory that builds ApiClient from six dependencies: a Connectivity and five network
 * service objects for users, cities, restaurants, bookings and surveys. The factory stores only
 * providers, and get() resolves every one of them and calls the ApiClient constructor, giving a
 * fresh client per call unless a scope above caches it. create() wires the providers in once,
 * while newApiClient() builds a client directly from objects the caller already holds.
 */
package com.alreza.net;

import com.alreza.net.connection.Connectivity;
import com.alreza.net.service.BookingNetService;
import com.alreza.net.service.CityNetService;
import com.alreza.net.service.RestaurantNetService;
import com.alreza.net.service.SurveyNetService;
import com.alreza.net.service.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  /**
   * Providers, not instances, so each dependency is resolved when get() runs rather than when the
   * factory is built.
   */
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<UserNetService> userNetServiceProvider;

  private final Provider<CityNetService> cityServiceProvider;

  private final Provider<RestaurantNetService> restaurantNetServiceProvider;

  private final Provider<BookingNetService> bookingNetServiceProvider;

  private final Provider<SurveyNetService> surveyNetServiceProvider;

  public ApiClient_Factory(Provider<Connectivity> connectivityProvider,
      Provider<UserNetService> userNetServiceProvider,
      Provider<CityNetService> cityServiceProvider,
      Provider<RestaurantNetService> restaurantNetServiceProvider,
      Provider<BookingNetService> bookingNetServiceProvider,
      Provider<SurveyNetService> surveyNetServiceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.userNetServiceProvider = userNetServiceProvider;
    this.cityServiceProvider = cityServiceProvider;
    this.restaurantNetServiceProvider = restaurantNetServiceProvider;
    this.bookingNetServiceProvider = bookingNetServiceProvider;
    this.surveyNetServiceProvider = surveyNetServiceProvider;
  }

  @Override
  public ApiClient get() {
    // Delegates to the static method so the same construction path serves both this instance and
    // generated code that calls provideInstance directly.
    return provideInstance(connectivityProvider, userNetServiceProvider, cityServiceProvider, restaurantNetServiceProvider, bookingNetServiceProvider, surveyNetServiceProvider);
  }

  public static ApiClient provideInstance(Provider<Connectivity> connectivityProvider,
      Provider<UserNetService> userNetServiceProvider,
      Provider<CityNetService> cityServiceProvider,
      Provider<RestaurantNetService> restaurantNetServiceProvider,
      Provider<BookingNetService> bookingNetServiceProvider,
      Provider<SurveyNetService> surveyNetServiceProvider) {
    // Each provider is called exactly once per client, left to right in argument order, since Java
    // evaluates arguments that way.
    return new ApiClient(connectivityProvider.get(), userNetServiceProvider.get(), cityServiceProvider.get(), restaurantNetServiceProvider.get(), bookingNetServiceProvider.get(), surveyNetServiceProvider.get());
  }

  /**
   * Static creation point for generated component code; it stores the providers and resolves
   * nothing yet.
   */
  public static ApiClient_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<UserNetService> userNetServiceProvider,
      Provider<CityNetService> cityServiceProvider,
      Provider<RestaurantNetService> restaurantNetServiceProvider,
      Provider<BookingNetService> bookingNetServiceProvider,
      Provider<SurveyNetService> surveyNetServiceProvider) {
    return new ApiClient_Factory(connectivityProvider, userNetServiceProvider, cityServiceProvider, restaurantNetServiceProvider, bookingNetServiceProvider, surveyNetServiceProvider);
  }

  /**
   * Skips providers entirely, passing the six given objects straight to the ApiClient constructor.
   */
  public static ApiClient newApiClient(Connectivity connectivity, UserNetService userNetService,
      CityNetService cityService, RestaurantNetService restaurantNetService,
      BookingNetService bookingNetService, SurveyNetService surveyNetService) {
    return new ApiClient(connectivity, userNetService, cityService, restaurantNetService, bookingNetService, surveyNetService);
  }
}
