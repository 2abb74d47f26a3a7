/*
 * Shows a searchable, pull-to-refresh list of restaurants and routes taps to the detail, picker,
 * city-picker and map screens. onViewCreated runs its steps in a fixed order: view models first,
 * because the initial-state, adapter and search-hint steps all read vm; then the adapter, which
 * the recycler view and observers use; then the Rx subscriptions; and only then the location
 * lookup and loadRestaurants, so the streams are subscribed before the first load is requested.
 * Typed search text goes to vm.filterRestaurants, and results come back through loadedRestaurants
 * into restaurantAdapter.replaceAllData. Picker choices return through onActivityResult and are
 * handed to vm.setPicker.
 */
package com.alreza.ui.dashboard.restaurants

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.FinebiteLocation
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.databinding.FragmentRestaurantsBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseFragment
import com.alreza.ui.common.PickerActivity
import com.alreza.ui.common.PickerType
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.DashboardVM
import com.alreza.ui.dashboard.SharedVM
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.maps.MapPayload
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RestaurantsFragment : BaseFragment() {

    /**
     * Null from onDestroyView until the next onCreateView. The nullable binding getter turns late
     * callbacks, such as Rx emissions or the location callback, into no-ops through ?. calls.
     */
    private var _binding: FragmentRestaurantsBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var vmFactory: ViewModelFactory<RestaurantsVM>

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private lateinit var vm: RestaurantsVM
    private lateinit var sharedVM: SharedVM
    private lateinit var restaurantAdapter: RestaurantAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestaurantsBinding.inflate(inflater, container, false)
        // The !! cannot fail because _binding was assigned on the line above.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        setupInitialState()
        setupAdapter()
        setupUI()
        setupObservables()
        requestLocationUpdate()
        vm.loadRestaurants()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment object may live on,
        // so every later access must go through binding?.
        _binding = null
    }

    private fun setupViewModels() {
        // Scoped to this fragment and built by the injected factory.
        vm = ViewModelProviders.of(this, vmFactory).get(RestaurantsVM::class.java)
        // Scoped to the hosting activity, so other fragments in that activity get the same
        // instance.
        sharedVM = ViewModelProviders.of(requireActivity()).get(DashboardVM::class.java)
    }

    private fun setupInitialState() {
        setHasOptionsMenu(true)

        // Must run after setupViewModels because it writes the localized labels into vm.
        val allTypes = getString(R.string.all_types)
        vm.addTranslatedAllTypesValue(allTypes)

        val anyPrice = getString(R.string.any_price)
        vm.addTranslatedAllPricesValue(anyPrice)
    }

    private fun setupAdapter() {
        // Starts with an empty list; data arrives later through replaceAllData and the position
        // through setLocation. The host must be a DashboardActivity or the cast throws.
        restaurantAdapter = RestaurantAdapter(
            restaurants = listOf(),
            callback = ::handleRestaurantClick,
            pickerCallback = ::handlePickerClick,
            cityPickerCallback = ::handleCityPickerClick,
            cityName = vm.cityName,
            dashboardActivity = requireActivity() as DashboardActivity
        )
    }

    private fun setupUI() {
        // The whole UI setup is skipped when the view binding is already gone.
        binding?.let {
            setActionBarTitle()
            setupRecyclerView()
            setupSearchView()
            setupSwipeRefresh()
            setupCancelButton()
        }
    }

    private fun setupRecyclerView() {
        binding?.restaurantsRV?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = restaurantAdapter
        }
    }

    private fun setupSearchView() {
        binding?.restaurantSearchView?.apply {
            // Keeps the field expanded instead of collapsing it to an icon.
            setIconifiedByDefault(false)
            queryHint = getString(R.string.search, vm.cityName)
            isActivated = false
            setupSearchListeners(this)
        }
    }

    private fun setupSearchListeners(searchView: SearchView) {
        // Gaining focus enters search mode; losing focus does not leave it, only the cancel button
        // does.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) enterSearchMode()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returns false so SearchView handles submit by default; filtering already happens on
            // every keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is treated as empty, the same value exitSearchMode sends.
                val searchText = newText ?: ""
                vm.filterRestaurants(searchText)
                return true
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding?.restaurantsSwipeRefresh?.setOnRefreshListener {
            // The spinner is switched off by the progressbar stream, not here.
            vm.requestRestaurantsUpdate()
        }
    }

    private fun setupCancelButton() {
        binding?.cancelSearchButton?.let { button ->
            // Ignore repeated taps within 750 ms
            button.clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe({
                    // This subscribe has no error handler, so catching here keeps one failure from
                    // ending the click stream.
                    try {
                        exitSearchMode()
                    } catch (e: Exception) {
                        button.getLogger().error("Click error. $e")
                    }
                })
        }
    }

    private fun enterSearchMode() {
        vm.setSearchMode(true)
        updateSearchViewLayout(isSearchMode = true)
    }

    private fun exitSearchMode() {
        binding?.let {
            vm.setSearchMode(false)
            it.restaurantSearchView.apply {
                // Passing false only changes the text without submitting, although
                // onQueryTextChange still fires.
                setQuery("", false)
                clearFocus()
            }
            updateSearchViewLayout(isSearchMode = false)
            vm.filterRestaurants("")
        }
    }

    private fun updateSearchViewLayout(isSearchMode: Boolean) {
        binding?.let { binding ->
            binding.cancelSearchButton.visibility = if (isSearchMode) View.VISIBLE else View.GONE
            // Reassigning the layout params requests a new layout pass
            (binding.restaurantSearchView.layoutParams as LinearLayout.LayoutParams).apply {
                binding.restaurantSearchView.layoutParams = this
            }
            (binding.cancelSearchButton.layoutParams as LinearLayout.LayoutParams).apply {
                binding.cancelSearchButton.layoutParams = this
            }
        }
    }

    private fun setupObservables() {
        vm.apply {
            // Each stream is disposed by the fragment lifecycle, and view updates go through
            // binding? in case the view is gone.
            loadedRestaurants.observeOnMainThread()
                .bindToLifecycle(this@RestaurantsFragment)
                .subscribe { restaurantAdapter.replaceAllData(it) }

            apiErrors.bindToLifecycle(this@RestaurantsFragment)
                .observeOnMainThread()
                .subscribe { makeToast(it) }

            // The same flag drives the refresh spinner for both pull-to-refresh and the initial
            // load.
            progressbar.bindToLifecycle(this@RestaurantsFragment)
                .observeOnMainThread()
                .subscribe { isProgressing ->
                    binding?.restaurantsSwipeRefresh?.isRefreshing = isProgressing
                }
        }
        sharedVM.also {
            it.onToolbarClick.bindToLifecycle(this@RestaurantsFragment)
                .observeOnMainThread()
                .subscribe {
                    // A tap on the dashboard toolbar scrolls the list back to the first item.
                    binding?.restaurantsRV?.smoothScrollToPosition(0)
                }
        }

    }

    private fun requestLocationUpdate() {
        val context = requireContext()
        // A cached fix is used at once. Only when it is null is a single fresh update requested,
        // and that result reaches the adapter later through the callback.
        LocationUtils.getLastKnownLocation(context)?.let { (lat, lon) ->
            restaurantAdapter.setLocation(FinebiteLocation(lat, lon))
        }
            ?: LocationUtils.requestSingleLocationUpdate(requireContext()) {
                restaurantAdapter.setLocation(it)
            }
    }

    internal fun handleRestaurantClick(restaurant: RestaurantDigest) {
        // Only the restaurant id and city are passed under this key.
        val intent = Intent(context, RestaurantDetailsActivity::class.java).apply {
            putExtra(
                "extra restaurant setup",
                RestaurantDetailsSetup(restaurant.id, restaurant.city)
            )
        }
        startActivity(intent)
    }

    internal fun handlePickerClick(picker: PickerType.Restaurant) {
        val intent = Intent(context, PickerActivity::class.java)
        // The when covers both restaurant picker kinds, and the current selection is sent so the
        // picker starts from it.
        val selectedItem = when (picker) {
            is PickerType.Restaurant.Price -> vm.pickerPrice
            is PickerType.Restaurant.Type -> vm.pickerType
        }
        intent.putExtra("intent picker type", selectedItem)
        // The picker's answer comes back in onActivityResult.
        startActivityForResult(intent, PickerType.PICKER_REQUEST_CODE)
    }

    internal fun handleCityPickerClick() {
        (activity as? DashboardActivity)?.openCityPicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored. The request code is not checked,
        // so results are filtered only by their type further down.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            return
        }
        // A missing result extra also ends handling.
        val result = data.getSerializableExtra("intent picker return result") ?: return

        // Only restaurant picker results are applied. Both Price and Type choices are logged under
        // TYPE_SELECTED with their selected value.
        if (result is PickerType.Restaurant) {
            vm.setPicker(result)
            appAnalytics.logKitchenSelect(
                mapOf(
                    AppEvent.EventParam.TYPE_SELECTED to result.selected
                ),
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.restaurants_menu, menu)
        // Adds the restaurants menu, including the map entry handled in onOptionsItemSelected.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The map receives vm.currentRestaurants as it is at the moment of the tap.
        if (item.itemId == R.id.navViewOnMapRestaurants) {
            Intent(context, MapActivity::class.java)
                .apply {
                    putExtra("MAP_PAYLOAD", MapPayload.RestaurantsToShow(vm.currentRestaurants))
                }
                .run { startActivity(this) }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setActionBarTitle() {
        (activity as? DashboardActivity)?.binding?.dashboardToolbar?.root?.apply {
            // Reaches into the host activity's toolbar; if the host is not a DashboardActivity,
            // the title is left unchanged.
            setTitleTextAppearance(this@RestaurantsFragment.activity, R.style.DefaultToolbarFont)
            title = getString(R.string.restaurants)
            overflowIcon = context.getDrawable(R.drawable.ic_white_options_menu)
        }
    }
}
