/*
 * Provides the app's networking singletons to Dagger: a default Gson, an OkHttpClient that adds
 * session, locale, time zone and location headers to each request, and a Retrofit built from both.
 * The included modules then build the services on that Retrofit. The location is read again for
 * every request that passes through the interceptor.
 */
package com.alreza.net.di

import android.content.Context
import com.alreza.net.NetConstant
import com.alreza.session.Session
import com.alreza.utils.LocationUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ConnectivityModule::class, NetServiceModule::class])
class ApiModule {

    @Provides
    @Singleton
    fun getGsonInstance(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun getHttpClient(session: Session, context: Context): OkHttpClient {
        // Application interceptors run before network interceptors, so the Stetho interceptor sees
        // the headers added below.
        val clientBuilder = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor { chain ->
                    val latLng = getLatLng(context)
                    // session.userToken is unwrapped with !!, so a request made while it is null
                    // throws from the interceptor and is not sent.
                    val request = chain.request().newBuilder()
                            .addHeader("X-Authentication-Token", session.userToken!!)
                            .addHeader("Accept-Language", Locale.getDefault().language)
                            .addHeader("X-Client-Version", "2152")
                            .addHeader("X-Latitude", latLng.first.toString())
                            .addHeader("X-Time-Zone", TimeZone.getDefault().id)
                            .addHeader("X-Longitude", latLng.second.toString())
                            .addHeader("X-Device-Token", session.deviceToken)
                            .addHeader("X-User-Agent", System.getProperty("http.agent") ?: "")
                            .build()
                    chain.proceed(request)
                }
        return clientBuilder.build()
    }

    /**
     * Returns (0.0, 0.0) when no last known location exists; the infix to binds tighter than the
     * elvis, so the whole pair is the fallback.
     */
    fun getLatLng(context: Context): Pair<Double, Double> {
        return LocationUtils.getLastKnownLocation(context) ?: 0.0 to 0.0
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, httpClient: OkHttpClient): Retrofit {
        // createAsync makes the Rx adapter enqueue each call on OkHttp's own threads, and every
        // service below shares this client's headers and timeouts.
        return Retrofit.Builder()
                .baseUrl(NetConstant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(httpClient)
                .build()
    }
}
