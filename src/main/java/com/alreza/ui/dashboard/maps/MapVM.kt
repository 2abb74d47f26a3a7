/*
 * Decides where the map's restaurants come from, based on the optional payload, and pushes the
 * outcome through subjects that the view observes. loadRestaurants either emits a payload's list
 * at once, or fetches from the repository for a city id. That id comes from the payload, or from
 * the session when there is no payload. At most one fetch subscription is held, and it is disposed
 * when the ViewModel is cleared.
 */
package com.alreza.ui.dashboard.maps

import androidx.lifecycle.ViewModel
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.repository.RestaurantRepository
import com.alreza.session.Session
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MapVM @Inject constructor(
        private val restaurantRepository: RestaurantRepository,
        private val session: Session,
        private val mapPayload: MapPayload?
) : ViewModel() {

    /**
     * A PublishSubject does not replay, so a view must subscribe before calling loadRestaurants.
     * Otherwise it misses an immediate emission from a RestaurantsToShow payload.
     */
    val loadedRestaurants: PublishSubject<List<RestaurantDigest>> = PublishSubject.create()

    val apiErrors: PublishSubject<Int> = PublishSubject.create()

    val progressbar: PublishSubject<Boolean> = PublishSubject.create()

    private var restaurantsDisposable: Disposable? = null

    private val log = getLogger()

    fun loadRestaurants() {
        when(mapPayload) {
            is MapPayload.RestaurantsToShow -> loadedRestaurants.onNext(mapPayload.restaurants)
            is MapPayload.RestaurantsInCity -> requestRestaurants(mapPayload.cityId)
            // With no payload, the map falls back to the city stored in the session.
            null -> requestRestaurants(session.cityID)
        }
    }

    private fun requestRestaurants(cityId: Long) {
        // Cancels any earlier fetch, so repeated loadRestaurants calls never leave two requests
        // emitting into loadedRestaurants.
        restaurantsDisposable?.dispose()
        restaurantsDisposable =
                restaurantRepository.requestRestaurants(cityId)
                        .withProgress(progressbar)
                        .showErrorMessages(apiErrors)
                        .subscribe({
                            log.info("Successful fetch of restaurants.")
                            loadedRestaurants.onNext(it)
                        }, {
                            // The failure is only logged here. No empty list is pushed to
                            // loadedRestaurants.
                            log.error("Can't fetch restaurants.", it)
                        })
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any fetch still running, so it cannot emit after the ViewModel is gone.
        restaurantsDisposable?.dispose()
    }

}
