/*
 * Fetches one restaurant's details, using the city and restaurant ids from the injected setup, and
 * emits them on loadedRestaurant. loadRestaurant is the visible load, while
 * requestSilentRestaurantUpdate emits only when the result differs from the cached
 * restaurantDetails. Both record lastUpdateTimestamp before starting and share one disposable, so
 * a new request cancels the previous one. shouldRequestUpdate reads that timestamp to space
 * refreshes out, and the cached details gate the analytics methods.
 */
package com.alreza.ui.dashboard.restaurants.restaurantdetails

import androidx.lifecycle.ViewModel
import com.alreza.analytics.AppEvent
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.repository.RestaurantRepository
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import com.alreza.utils.withProgress
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import org.joda.time.DateTime
import org.slf4j.Logger

class RestaurantDetailsVM @Inject constructor(private val restaurantRepository: RestaurantRepository,
                                              private val setup: RestaurantDetailsSetup) : ViewModel() {
    private var restaurantDisposable: Disposable? = null
    /**
     * Last emitted value; silent updates are compared against it and the analytics methods read
     * it.
     */
    private var restaurantDetails: RestaurantDetails? = null
    private var lastUpdateTimestamp: DateTime? = null

    val loadedRestaurant = PublishSubject.create<RestaurantDetails>()
    val apiErrors = PublishSubject.create<Int>()
    val progressbar = PublishSubject.create<Boolean>()

    private val log: Logger = getLogger()

    fun loadRestaurant() {
        // Set when the request starts rather than when it succeeds, so a failed fetch still
        // restarts the throttle window.
        lastUpdateTimestamp = DateTime.now()
        restaurantDisposable?.dispose()
        restaurantDisposable = restaurantRepository.requestRestaurant(setup.cityId, setup.id)
                .showErrorMessages(apiErrors)
                .withProgress(progressbar)
                .subscribe(
                        {
                            restaurantDetails = it
                            loadedRestaurant.onNext(it)
                            log.info("Successful fetch of restaurant.")
                        },
                        { log.error("Can't fetch restaurants. $it") }
                )
    }

    fun requestSilentRestaurantUpdate() {
        lastUpdateTimestamp = DateTime.now()
        restaurantDisposable?.dispose()
        restaurantDisposable = restaurantRepository.requestRestaurantUpdate(setup.cityId, setup.id)
                .showErrorMessages(apiErrors)
                .subscribe(
                        {
                            // Compares using the equals of RestaurantDetails; an unchanged result
                            // emits nothing, so subscribers are not redrawn.
                            if (it != restaurantDetails) {
                                restaurantDetails = it
                                loadedRestaurant.onNext(it)
                            }
                            log.info("Successful fetch of updated restaurant.")
                        },
                        { log.error("Can't fetch updated restaurants. $it") }
                )
    }

    override fun onCleared() {
        super.onCleared()
        restaurantDisposable?.dispose()
    }

    /**
     * A request started at time t returns false when checked at t+2s and true at t+4s; with no
     * request yet it returns false.
     */
    fun shouldRequestUpdate() = lastUpdateTimestamp?.plusSeconds(3)?.isBeforeNow ?: false

    fun canLogAnalyticEvent() = restaurantDetails != null

    /**
     * The !! throws if no load has succeeded yet, so call it only when canLogAnalyticEvent returns
     * true.
     */
    fun getAnalyticBundle(): Map<AppEvent.EventParam, Serializable> = restaurantDetails!!.let {
        mapOf(AppEvent.EventParam.PLACE_NAME to it.name,
                AppEvent.EventParam.PLACE_ID to it.id)
    }
}
