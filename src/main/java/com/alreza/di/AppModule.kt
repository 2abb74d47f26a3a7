package com.alreza.di

import dagger.Module

/**
 * Named in [AppComponent]; the app-wide bindings live in the other modules, so this one is empty.
 */
@Module
class AppModule
