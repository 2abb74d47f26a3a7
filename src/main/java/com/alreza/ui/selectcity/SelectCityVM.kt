/*
 * Loads city lists from the repository and pushes them to subjects that the screen observes, and
 * stores the chosen city in the session. loadCities and requestCitiesUpdate share one disposable,
 * so starting either call cancels the other's pending request. Each request is passed through
 * showErrorMessages(apiErrors) and withProgress(progressbar). loadCities emits only when the
 * fetched cities differ from the last loaded set, while requestCitiesUpdate always emits.
 * onCleared disposes any pending request.
 */
package com.alreza.ui.selectcity

import androidx.lifecycle.ViewModel

import com.alreza.data.City
import com.alreza.repository.CityRepository
import com.alreza.session.Session
import com.alreza.utils.withProgress
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SelectCityVM @Inject constructor(
    private val cityRepository: CityRepository,
    private val session: Session,
) : ViewModel() {

    val loadedCities = PublishSubject.create<List<City>>()
    val apiErrors = PublishSubject.create<Int>()
    val progressbar = PublishSubject.create<Boolean>()

    private var citiesDisposable: Disposable? = null
    private val log = getLogger()

    /**
     * Only loadCities assigns this, so lists that arrive through requestCitiesUpdate are not used
     * in later comparisons.
     */
    private var lastlyUsedCities = listOf<City>()

    fun loadCities() {
        // Keeps only one request alive, so a stale response cannot overwrite a newer one.
        citiesDisposable?.dispose()
        citiesDisposable = cityRepository.requestCities()
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                { cities ->
                    if (doesNewDataDiffer(cities)) {
                        loadedCities.onNext(cities)
                    }
                    lastlyUsedCities = cities
                    log.info("Successful fetch of cities.")
                },
                { error ->
                    log.error("Can't fetch cities. $error")
                }
            )
    }

    /**
     * Compares the lists as sets by checking containment both ways, so order and duplicates are
     * ignored: [A, B] and [B, A, A] count as equal. On the first call the stored list is empty, so
     * an empty result returns false and nothing is emitted.
     */
    private fun doesNewDataDiffer(cities: List<City>): Boolean {
        return !lastlyUsedCities.containsAll(cities) ||
                !cities.containsAll(lastlyUsedCities)
    }

    fun requestCitiesUpdate() {
        // Shares the disposable with loadCities, so this call cancels any load that is still
        // running.
        citiesDisposable?.dispose()
        citiesDisposable = cityRepository.requestCitiesUpdate()
            .showErrorMessages(apiErrors)
            .withProgress(progressbar)
            .subscribe(
                { cities ->
                    log.info("Successful fetch of updated cities.")
                    loadedCities.onNext(cities)
                },
                { error ->
                    log.error("Can't fetch updated cities. $error")
                }
            )
    }

    fun setUserCity(city: City) {
        session.cityID = city.id
        session.cityName = city.name
        session.hasChoosenCity = true
    }

    fun getCurrentCityId(): Long {
        return session.cityID
    }

    override fun onCleared() {
        super.onCleared()
        citiesDisposable?.dispose()
    }
}
