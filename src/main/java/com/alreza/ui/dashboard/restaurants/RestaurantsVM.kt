/*
 * Keeps the restaurant list for the session city in memory and publishes a filtered view of it on
 * loadedRestaurants whenever the data, search query, a picker or the search mode changes. Both
 * load methods store the fetched list, rebuild the type picker options from its tags and then call
 * applyFilters, which every other mutator also goes through. Changing the query, pickers or mode
 * filters the stored list again without fetching. Type options rebuilt on each load start with
 * whatever all-types label is stored at that moment.
 */
package com.alreza.ui.dashboard.restaurants

import androidx.lifecycle.ViewModel
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.repository.RestaurantRepository
import com.alreza.session.Session
import com.alreza.ui.common.PickerType
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.showErrorMessages
import com.alreza.utils.withProgress
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.slf4j.Logger

class RestaurantsVM @Inject constructor(private val restaurantRepository: RestaurantRepository,
                                        private val session: Session) : ViewModel() {
    /**
     * When true, applyFilters uses only the text query and skips the tag filter, and setPicker
     * stores the choice without republishing.
     */
    private var isSearchMode = false
    /**
     * One slot shared by both load methods, so starting either one cancels any fetch still in
     * flight.
     */
    private var restaurantsDisposable: Disposable? = null

    val loadedRestaurants = PublishSubject.create<RestaurantsSetup>()
    val apiErrors = PublishSubject.create<Int>()
    val progressbar = PublishSubject.create<Boolean>()
    val cityName get() = session.cityName

    private val log: Logger = getLogger()
    private var translatedPickerAllPriceValue = ""
    private var translatedPickerAllTypeValue = ""
    var pickerType = PickerType.Restaurant.Type()
        private set
    private var currentSearchQuery = ""
    var pickerPrice = PickerType.Restaurant.Price()
        private set
    var currentRestaurants = emptyList<RestaurantDigest>()
        private set

    /**
     * Keeps the type picker options in step with the list; callers must still call applyFilters to
     * publish anything.
     */
    private fun updateCurrentRestaurants(value: List<RestaurantDigest>) {
        currentRestaurants = value
        updateTypePickerOptions(value)
    }

    fun loadRestaurants() {
        restaurantsDisposable?.dispose()
        restaurantsDisposable = restaurantRepository.requestRestaurants(session.cityID)
                .withProgress(progressbar)
                .showErrorMessages(apiErrors)
                .subscribe(
                        {
                            log.info("Successful fetch of restaurants.")
                            updateCurrentRestaurants(it)
                            applyFilters()
                        },
                        { log.error("Can't fetch restaurants. $it") })
    }

    fun filterRestaurants(query: String) {
        currentSearchQuery = query
        applyFilters()
    }

    fun setPicker(result: PickerType.Restaurant) {
        if (result is PickerType.Restaurant.Price) {
            pickerPrice = result
        } else if (result is PickerType.Restaurant.Type) {
            pickerType = result
        }

        if (!isSearchMode) {
            applyFilters()
        }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        this.isSearchMode = isSearchMode
        applyFilters()
    }

    private fun applyFilters() {
        val filteredList = if (isSearchMode) {
            filterBySearch(currentRestaurants)
        } else {
            // Search runs first and the tag filter works on its result; the price selection is
            // only passed along in the setup and does not filter here.
            filterByTag(pickerType.selected, filterBySearch(currentRestaurants))
        }
        // Each emission carries the filtered list, the selected type and price, and the mode, so a
        // subscriber gets the whole state in one value.
        val setup = RestaurantsSetup(filteredList, getPickerValues(), isSearchMode)
        loadedRestaurants.onNext(setup)
    }

    private fun filterBySearch(restaurants: List<RestaurantDigest>): List<RestaurantDigest> {
        return if (currentSearchQuery.isNotBlank()) {
            // Case-insensitive substring match, so the query "piz" keeps "Pizza Roma".
            restaurants.filter { it.name.contains(currentSearchQuery, true) }
        } else {
            restaurants
        }
    }

    private fun filterByTag(key: String, restaurants: List<RestaurantDigest>): List<RestaurantDigest> {
        // A blank key or the all-types label turns the tag filter off; otherwise the exact tag
        // must be present, and a restaurant with null tags is dropped.
        return if (key.isNotBlank() && key != translatedPickerAllTypeValue) {
            restaurants.filter {
                it.tags.orEmpty().contains(key)
            }
        } else {
            restaurants
        }
    }

    fun requestRestaurantsUpdate() {
        restaurantsDisposable?.dispose()
        restaurantsDisposable = restaurantRepository.requestRestaurantsUpdate(session.cityID)
                .withProgress(progressbar)
                .showErrorMessages(apiErrors)
                .subscribe(
                        {
                            log.info("Successful fetch of updated restaurants.")
                            updateCurrentRestaurants(it)
                            applyFilters()
                        },
                        { log.error("Can't fetch updated restaurants. $it") })
    }

    private fun updateTypePickerOptions(restaurants: List<RestaurantDigest>) {
        // Restaurants with tags [a, b], [b, c] and null give options [all-label, a, b, c], in
        // first-seen order.
        val tags = restaurants.map { it.tags }.filterNotNull().flatten().distinct()
        pickerType.options = listOf(translatedPickerAllTypeValue) + tags
    }

    private fun getPickerValues() = Pair(pickerType.selected, pickerPrice.selected)

    fun addTranslatedAllTypesValue(allTypesValue: String) {
        translatedPickerAllTypeValue = allTypesValue
        // Prepends to the existing options and selects the label, so the default type selection
        // means no tag filter in filterByTag.
        pickerType.options = listOf(allTypesValue) + pickerType.options
        pickerType.selected = allTypesValue
    }

    fun addTranslatedAllPricesValue(allPricesValue: String) {
        translatedPickerAllPriceValue = allPricesValue
        pickerPrice.options = listOf(allPricesValue) + pickerPrice.options
        pickerPrice.selected = allPricesValue
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending fetch from calling back into this ViewModel after it is
        // cleared.
        restaurantsDisposable?.dispose()
    }
}
