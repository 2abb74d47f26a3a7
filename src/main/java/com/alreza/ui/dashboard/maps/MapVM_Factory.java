/*
 * Builds MapVM objects for Dagger from a RestaurantRepository, a Session and a MapPayload. get()
 * passes the three stored providers to provideInstance, which resolves each one and calls the
 * three-argument constructor. The static newMapVM builds the same object from ready values without
 * touching providers.
 */
package com.alreza.ui.dashboard.maps;

import com.alreza.repository.RestaurantRepository;
import com.alreza.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapVM_Factory implements Factory<MapVM> {
	private final Provider<RestaurantRepository> restaurantRepositoryProvider;

	private final Provider<Session> sessionProvider;

	/**
	 * Supplies the third constructor argument. It is kept separate from the session so each can
	 * come from a different binding.
	 */
	private final Provider<MapPayload> mapPayloadProvider;

	public MapVM_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
			Provider<Session> sessionProvider, Provider<MapPayload> mapPayloadProvider) {
		this.restaurantRepositoryProvider = restaurantRepositoryProvider;
		this.sessionProvider = sessionProvider;
		this.mapPayloadProvider = mapPayloadProvider;
	}

	@Override
	public MapVM get() {
		return provideInstance(restaurantRepositoryProvider, sessionProvider, mapPayloadProvider);
	}

	public static MapVM provideInstance(Provider<RestaurantRepository> restaurantRepositoryProvider,
			Provider<Session> sessionProvider, Provider<MapPayload> mapPayloadProvider) {
		// Arguments are evaluated left to right: repository, then session, then payload. Each
		// provider is queried once for every new view model.
		return new MapVM(restaurantRepositoryProvider.get(), sessionProvider.get(), mapPayloadProvider.get());
	}

	public static MapVM_Factory create(
			Provider<RestaurantRepository> restaurantRepositoryProvider,
			Provider<Session> sessionProvider, Provider<MapPayload> mapPayloadProvider) {
		return new MapVM_Factory(restaurantRepositoryProvider, sessionProvider, mapPayloadProvider);
	}

	/**
	 * The parameter order here must match MapVM's constructor. Swapping repository, session and
	 * payload would fail to compile only where the types differ.
	 */
	public static MapVM newMapVM(RestaurantRepository restaurantRepository, Session session,
			MapPayload mapPayload) {
		return new MapVM(restaurantRepository, session, mapPayload);
	}
}
