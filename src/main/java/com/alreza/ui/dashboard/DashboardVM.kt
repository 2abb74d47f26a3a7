/*
 * Backs the dashboard screen with reads and writes on the injected Session. It fetches the city
 * list once when no city name is stored, and exposes flags about location permission, notification
 * events and announcements. It also relays toolbar taps to observers through a PublishSubject
 * shared via the SharedVM contract.
 */
package com.alreza.ui.dashboard

import androidx.lifecycle.ViewModel
import com.alreza.repository.CityRepository
import com.alreza.session.Session
import com.alreza.session.setupIntercomUser
import com.alreza.utils.AppFragment
import com.alreza.utils.ext.getLogger
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DashboardVM @Inject constructor(
    private val session: Session,
    private val cityRepository: CityRepository
) : ViewModel(), SharedVM {

    /**
     * Hot subject with no replay: only subscribers present at the moment of a tap receive it.
     */
    override val onToolbarClick = PublishSubject.create<Unit>()

    private val log = getLogger()

    var currentFragment = AppFragment.BOOKINGS

    fun requestCitiesIfNecessary() {
        // Runs only while the stored city name is blank. If the stored cityID matches no fetched
        // city, the first city in the list becomes the session's id and name.
        if (cityName.isBlank()) {
            cityRepository
                .requestCities()
                .subscribe({ cities ->
                    val city = cities.find { it.id == session.cityID }?.name ?: run {
                        session.cityID = cities.first().id
                        session.cityName = cities.first().name
                        session.cityName
                    }
                    session.cityName = city
                    log.info("Successful fetch of cities.")
                }, { error ->
                    log.error("Can't fetch cities. $error")
                })
        }
    }

    val cityName get() = session.cityName
    fun showAnnouncement() = session.announcement != null

    fun onToolbarClick() {
        onToolbarClick.onNext(Unit)
    }

    fun setHasAskedForLocationPermission(asked: Boolean) {
        session.hasAskedForLocationPermission = asked
    }

    fun hasAskedForLocationPermission() = session.hasAskedForLocationPermission

    fun hasSendNotificationDisabledEvent() = session.hasSendNotificationDisabledEvent

    fun setNotificationDisabledEventAsSent() {
        session.hasSendNotificationDisabledEvent = true
    }

    fun setupIntercomUser() = session.setupIntercomUser()
}
