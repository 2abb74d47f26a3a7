/*
 * Sets two fields of an existing MapActivity, vmFactory and appAnalytics, each from its own stored
 * provider. injectMembers resolves both providers and calls the matching static setter for each.
 * Callers can also use the setters directly with values they already hold.
 */
package com.alreza.ui.dashboard.maps;

import com.alreza.analytics.AppAnalytics;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
	private final Provider<ViewModelFactory<MapVM>> vmFactoryProvider;

	private final Provider<AppAnalytics> appAnalyticsProvider;

	public MapActivity_MembersInjector(Provider<ViewModelFactory<MapVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
		this.appAnalyticsProvider = appAnalyticsProvider;
	}

	public static MembersInjector<MapActivity> create(
			Provider<ViewModelFactory<MapVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider) {
		return new MapActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider);
	}

	@Override
	public void injectMembers(MapActivity instance) {
		// vmFactory is assigned before appAnalytics, and each provider is resolved exactly once
		// per injectMembers call.
		injectVmFactory(instance, vmFactoryProvider.get());
		injectAppAnalytics(instance, appAnalyticsProvider.get());
	}

	public static void injectVmFactory(MapActivity instance, ViewModelFactory<MapVM> vmFactory) {
		instance.vmFactory = vmFactory;
	}

	/**
	 * Only appAnalytics is touched here, so calling this alone leaves vmFactory as it was.
	 */
	public static void injectAppAnalytics(MapActivity instance, AppAnalytics appAnalytics) {
		instance.appAnalytics = appAnalytics;
	}
}
