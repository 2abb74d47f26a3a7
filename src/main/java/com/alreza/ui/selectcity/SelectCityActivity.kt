/*
 * Shows a list of cities supplied by SelectCityVM, lets the user pick one, and then moves on to
 * the dashboard. onCreate inflates the bindings, gets the view model, sets up the toolbar, list
 * and pull-to-refresh, and subscribes to the view model's streams before calling loadCities.
 * Loaded lists replace the adapter's contents, errors become toasts, and the progress stream
 * switches the refresh spinner on and off. A tap on a city stores it and logs it before navigation
 * starts.
 */
package com.alreza.ui.selectcity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.City
import com.alreza.databinding.ActivitySelectCityBinding
import com.alreza.databinding.ToolbarBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class SelectCityActivity : BaseActivity() {

    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var vmFactory: ViewModelFactory<SelectCityVM>

    private lateinit var vm: SelectCityVM
    private lateinit var toolbarBinding: ToolbarBinding
    private lateinit var binding: ActivitySelectCityBinding
    private lateinit var selectCityAdapter: SelectCityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        // The toolbar is bound from the included layout inside the root binding, so this has to
        // come after inflate.
        toolbarBinding = ToolbarBinding.bind(binding.cityToolbar.root)
        setContentView(binding.root)

        // vmFactory is lateinit and must already be injected at this point, or reading it throws.
        vm = ViewModelProviders.of(this, vmFactory).get(SelectCityVM::class.java)
        setupUI()
        setupObservables()
        // Loading starts only after setupObservables, so the subscribers already exist when
        // results or progress changes are emitted.
        vm.loadCities()
        WindowInsetsHelper.applyFullScreenInsetsForToolbarActivity(binding.root, toolbarBinding.toolbar)
    }

    private fun setupUI() {
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun setupToolbar() {
        with(toolbarBinding) {
            setSupportActionBar(toolbar)
            supportActionBar?.title = getString(R.string.where_are_you)
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty, and replaceAllData fills it later. It also gets this activity
        // so the last row can read the navigation bar bottom padding.
        selectCityAdapter = SelectCityAdapter(
            onCityClickCallback = this::handleCitySelection,
            cities = emptyList(),
            activity = this
        )
        with(binding) {
            citiesRV.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(citiesRV.context)
            with(citiesRV) {
                this.layoutManager = layoutManager
                adapter = selectCityAdapter
            }
        }
    }

    private fun setupSwipeRefresh() {
        // A pull only asks the view model for an update. The spinner is switched off later by the
        // progressbar stream, not here.
        binding.chooseCitySwipeRefreshLayout.setOnRefreshListener { vm.requestCitiesUpdate() }
    }

    private fun setupObservables() {
        // Each subscription is bound to the activity lifecycle, so it ends with the matching
        // lifecycle event instead of outliving the screen.
        vm.loadedCities.observeOnMainThread().bindToLifecycle(this).subscribe {
            selectCityAdapter.replaceAllData(it)
        }
        vm.apiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            makeToast(it)
        }
        vm.progressbar.bindToLifecycle(this).observeOnMainThread().subscribe {
            binding.chooseCitySwipeRefreshLayout.isRefreshing = it
        }
    }

    /**
     * The city is stored and logged before navigation, and navigation is the last step.
     */
    private fun handleCitySelection(city: City) {
        vm.setUserCity(city)
        appAnalytics.logCitySelect(mapOf(AppEvent.EventParam.CITY_NAME to city.name))
        launchActivityClearStack(DashboardActivity::class.java)
    }
}
