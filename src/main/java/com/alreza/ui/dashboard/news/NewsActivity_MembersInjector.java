/*
 * Sets vmFactory, appAnalytics and deepLinkHandler on an existing NewsActivity from three stored
 * providers. injectMembers resolves each provider once and calls the matching static setter.
 * NewsActivity_Factory calls the same setters after it constructs an activity, so both paths write
 * the fields identically.
 */
package com.alreza.ui.dashboard.news;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
	private final Provider<ViewModelFactory<NewsVM>> vmFactoryProvider;

	private final Provider<AppAnalytics> appAnalyticsProvider;

	private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

	public NewsActivity_MembersInjector(Provider<ViewModelFactory<NewsVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider,
			Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
		this.appAnalyticsProvider = appAnalyticsProvider;
		this.deepLinkHandlerProvider = deepLinkHandlerProvider;
	}

	public static MembersInjector<NewsActivity> create(
			Provider<ViewModelFactory<NewsVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider,
			Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		return new NewsActivity_MembersInjector(vmFactoryProvider, appAnalyticsProvider, deepLinkHandlerProvider);
	}

	@Override
	public void injectMembers(NewsActivity instance) {
		// Fields are set in declaration order, and a provider that throws leaves any later fields
		// unset on this instance.
		injectVmFactory(instance, vmFactoryProvider.get());
		injectAppAnalytics(instance, appAnalyticsProvider.get());
		injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
	}

	/**
	 * Direct field writes like this require the fields to be visible within this package. Changing
	 * a field's name or type also breaks NewsActivity_Factory, which calls these setters.
	 */
	public static void injectVmFactory(NewsActivity instance, ViewModelFactory<NewsVM> vmFactory) {
		instance.vmFactory = vmFactory;
	}

	public static void injectAppAnalytics(NewsActivity instance, AppAnalytics appAnalytics) {
		instance.appAnalytics = appAnalytics;
	}

	public static void injectDeepLinkHandler(NewsActivity instance,
			DeepLinkHandler deepLinkHandler) {
		instance.deepLinkHandler = deepLinkHandler;
	}
}
