/*
 * Registers a Dagger subcomponent for PushNotificationService and binds its builder into the
 * multibound map of service injector factories, keyed under Service rather than Fragment.
 * Injecting the service seeds it into the builder, builds the subcomponent, and the subcomponent
 * fills the service's injected members.
 */
package com.alreza.di;

import android.app.Service;

import com.alreza.push.PushNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module pulled using to expose our service as service provider.
 */
@dagger.Module(subcomponents = ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.class)
public abstract class ServiceModule_ContributePushNotificationService {

    /**
     * Private so the module is never instantiated; only abstract bindings live here.
     */
    private ServiceModule_ContributePushNotificationService() {

    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(PushNotificationServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface PushNotificationServiceSubcomponent extends AndroidInjector<PushNotificationService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PushNotificationService> {
        }
    }

}
