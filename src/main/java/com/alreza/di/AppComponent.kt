/*
 * Builds the singleton-scoped Dagger graph for the whole application from the listed modules and
 * injects the App object. The activity, fragment and service injectors declared in the other
 * modules hang off this component.
 */
package com.alreza.di

import android.content.Context

import com.alreza.App
import com.alreza.analytics.AnalyticsModule
import com.alreza.net.di.ApiModule
import com.alreza.persistence.PersistenceModule
import com.alreza.repository.di.RepositoryModule
import com.alreza.session.di.SessionModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AppModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ServiceModule::class,
        RepositoryModule::class,
        SessionModule::class,
        PersistenceModule::class,
        ApiModule::class,
        AnalyticsModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    /**
     * The builder requires a Context through appContext before build(), which makes that Context
     * injectable anywhere in the graph.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>() {
        @BindsInstance
        abstract fun appContext(app: Context): Builder
    }
}
