/*
 * Tells Dagger which implementation to supply whenever one of five repository interfaces is
 * injected; each @Binds method is abstract and only maps types, so no instance is built here.
 */
package com.alreza.repository.di

import com.alreza.repository.BookingRepository
import com.alreza.repository.BookingRepositoryImpl
import com.alreza.repository.CityRepository
import com.alreza.repository.CityRepositoryImpl
import com.alreza.repository.HistoryRepository
import com.alreza.repository.HistoryRepositoryImpl
import com.alreza.repository.NewsRepository
import com.alreza.repository.NewsRepositoryImpl
import com.alreza.repository.RestaurantRepository
import com.alreza.repository.RestaurantRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindCityRepository(impl: CityRepositoryImpl): CityRepository

    @Binds
    abstract fun bindRestaurantRepository(impl: RestaurantRepositoryImpl): RestaurantRepository

    @Binds
    abstract fun bindNewsRepository(impl: NewsRepositoryImpl): NewsRepository

    @Binds
    abstract fun bindBookingRepository(impl: BookingRepositoryImpl): BookingRepository

    @Binds
    abstract fun bindHistoryRepository(impl: HistoryRepositoryImpl): HistoryRepository
}
