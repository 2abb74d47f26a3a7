/*
 * Builds each network service interface from the shared Retrofit and keeps one instance per
 * service through Singleton. Every service therefore uses the same base URL, Gson converter, Rx
 * adapter and header-adding client from ApiModule.
 */
package com.alreza.net.di

import com.alreza.net.service.BookingNetService
import com.alreza.net.service.CityNetService
import com.alreza.net.service.RestaurantNetService
import com.alreza.net.service.SurveyNetService
import com.alreza.net.service.UserNetService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class NetServiceModule {

    @Provides
    @Singleton
    fun providesAuthService(retrofit: Retrofit): UserNetService {
        // retrofit.create returns a generated proxy that turns each annotated interface method
        // into an HTTP call through that shared client.
        return retrofit.create(UserNetService::class.java)
    }

    @Provides
    @Singleton
    fun providesCityService(retrofit: Retrofit): CityNetService {
        return retrofit.create(CityNetService::class.java)
    }

    @Provides
    @Singleton
    fun providesRestaurantService(retrofit: Retrofit): RestaurantNetService {
        return retrofit.create(RestaurantNetService::class.java)
    }

    @Provides
    @Singleton
    fun providesBookingService(retrofit: Retrofit): BookingNetService {
        return retrofit.create(BookingNetService::class.java)
    }

    @Provides
    @Singleton
    fun providesSurveysService(retrofit: Retrofit): SurveyNetService {
        return retrofit.create(SurveyNetService::class.java)
    }

}
