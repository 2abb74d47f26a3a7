/*
 * Creates NewsActivity objects by calling the no-argument constructor and then setting three
 * fields, vmFactory, appAnalytics and deepLinkHandler, through the static setters of
 * NewsActivity_MembersInjector. get() passes the stored providers to provideInstance, so one call
 * returns a fully injected activity. newNewsActivity returns an instance with none of the three
 * fields set.
 */
package com.alreza.ui.dashboard.news;

import com.alreza.analytics.AppAnalytics;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.di.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsActivity_Factory implements Factory<NewsActivity> {
	private final Provider<ViewModelFactory<NewsVM>> vmFactoryProvider;

	private final Provider<AppAnalytics> appAnalyticsProvider;

	private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

	public NewsActivity_Factory(Provider<ViewModelFactory<NewsVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider,
			Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
		this.appAnalyticsProvider = appAnalyticsProvider;
		this.deepLinkHandlerProvider = deepLinkHandlerProvider;
	}

	@Override
	public NewsActivity get() {
		return provideInstance(vmFactoryProvider, appAnalyticsProvider, deepLinkHandlerProvider);
	}

	public static NewsActivity provideInstance(
			Provider<ViewModelFactory<NewsVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider,
			Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		NewsActivity instance = new NewsActivity();
		// Injection happens in a fixed order, view model factory, then analytics, then deep-link
		// handler, and each provider is resolved exactly once. None of these values exist while
		// the constructor runs.
		NewsActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
		NewsActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
		NewsActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
		return instance;
	}

	public static NewsActivity_Factory create(Provider<ViewModelFactory<NewsVM>> vmFactoryProvider,
			Provider<AppAnalytics> appAnalyticsProvider,
			Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		return new NewsActivity_Factory(vmFactoryProvider, appAnalyticsProvider, deepLinkHandlerProvider);
	}

	/**
	 * The returned activity has vmFactory, appAnalytics and deepLinkHandler unset until some
	 * injector fills them.
	 */
	public static NewsActivity newNewsActivity() {
		return new NewsActivity();
	}
}
