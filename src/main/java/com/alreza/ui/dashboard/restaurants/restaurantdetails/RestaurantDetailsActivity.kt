/*
 * Shows one restaurant's details screen and logs a view event for it. The data comes from
 * RestaurantDetailsVM, and each emission is drawn as a photo slideshow, suggestions, booking
 * dates, a map marker, a summary card, a description and web links. onCreate sets up the view
 * model, binding, toolbar, MapView and location, and subscribes to the view model's streams before
 * it calls loadRestaurant. The user's location and the GoogleMap arrive asynchronously and are
 * kept in fields that later rendering reads. If either is missing when data is drawn, the distance
 * text is left out, or the map is hidden and the marker retried once.
 */
package com.alreza.ui.dashboard.restaurants.restaurantdetails

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.FinebiteLocation
import com.alreza.data.Info
import com.alreza.data.SomeWebsite
import com.alreza.data.booking.BookingDatesDetails
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.databinding.ActivityRestaurantDetailsBinding
import com.alreza.databinding.SingleRestaurantViewBinding
import com.alreza.databinding.SingleWebsiteReferenceViewBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.common.MixedContentSlideshowAdapter
import com.alreza.ui.common.SlideshowItem
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.HorizontalBookingAdapter
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.maps.MapPayload
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.launchBrowserOnClickOrHideViewIfNull
import com.alreza.utils.rx.observeOnMainThread
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RestaurantDetailsActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        const val EXTRA_RESTAURANT_SETUP = "extra restaurant setup"
    }

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private lateinit var vm: RestaurantDetailsVM
    @Inject lateinit var vmFactory: ViewModelFactory<RestaurantDetailsVM>
    private lateinit var binding: ActivityRestaurantDetailsBinding
    private lateinit var restaurantViewBinding: SingleRestaurantViewBinding
    private var mMap: GoogleMap? = null
    /**
     * Stays null until a location is known; while null, both summary texts omit the distance.
     */
    private var latlng: Pair<Double, Double>? = null // user's location
    /**
     * No-op until setUI replaces it, so the toolbar map button does nothing before the first
     * restaurant is drawn.
     */
    private var onViewMapButtonClickCallback = {}
    /**
     * One-shot action run after the next loaded restaurant is drawn and then reset; onResume
     * stores a deferred analytics log here.
     */
    private var actionToInvokeOnDataLoaded: () -> Unit = {}
    /**
     * Built with an empty list at construction; the callback lambda from getBookingCallback only
     * runs on a later item click.
     */
    private val bookingAdapter = HorizontalBookingAdapter(
        bookings = listOf(), callback = getBookingCallback()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vmFactory must be injected before this line, since reading an unset lateinit throws.
        vm = ViewModelProviders.of(this, vmFactory).get(RestaurantDetailsVM::class.java)
        binding = ActivityRestaurantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! makes startup fail at once if the layout lacks restaurantCardView.
        restaurantViewBinding = SingleRestaurantViewBinding.bind(
            binding.root.findViewById(R.id.restaurantCardView)!!
        )
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightNavigationBars = true
        setActionBar()
        // Receives savedInstanceState because MapView.onCreate needs it before getMapAsync.
        initMap(savedInstanceState)
        requestLocationUpdate()
        handleObservables()
        vm.loadRestaurant()
        
        // Setup back press handler
        setupBackPressHandler()
        
        // Setup scroll view padding to account for navigation bar
        setupScrollViewPadding()
    }
    
    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When no activity lies below this one in the task, back launches RouterActivity
                // through launchActivityClearStack instead of only finishing.
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else {
                    finish()
                }
            }
        })
    }
    
    /**
     * Replaces only the bottom padding with the navigation bar height and keeps the other three
     * sides; clipToPadding false lets content scroll through that padded strip.
     */
    private fun setupScrollViewPadding() {
        // Apply padding to scroll view to account for navigation bar
        val navigationBottomPadding = getNavigationBottomPadding()
        
        binding.restaurantDetailsScrollView.setPadding(
            binding.restaurantDetailsScrollView.paddingLeft,
            binding.restaurantDetailsScrollView.paddingTop,
            binding.restaurantDetailsScrollView.paddingRight,
            navigationBottomPadding
        )
        
        // Ensure scroll view content is not clipped by the padding
        binding.restaurantDetailsScrollView.clipToPadding = false
    }

    /**
     * Uses the last known location at once and asks for a single update only when that is null. A
     * location arriving later updates latlng and the adapter but not text already drawn, which is
     * rebuilt only on the next setUI.
     */
    private fun requestLocationUpdate() {
        LocationUtils.getLastKnownLocation(this)?.let {
            latlng = it
            bookingAdapter.setLocation(
                FinebiteLocation(
                    latitude = it.first,
                    longitude = it.second
                )
            )
        } ?: LocationUtils.requestSingleLocationUpdate(this) {
            latlng = Pair(it.latitude, it.longitude)
            bookingAdapter.setLocation(it)
        }
    }

    private fun handleObservables() {
        // Each emission shows the container, draws it, then runs and clears the pending action, so
        // a deferred analytics log fires once.
        vm.loadedRestaurant.observeOnMainThread().bindToLifecycle(this).subscribe {
            binding.restaurantDetailsContainer.setVisible()
            setUI(it)
            actionToInvokeOnDataLoaded()
            actionToInvokeOnDataLoaded = {}
        }

        // API error messages are shown as toasts.
        vm.apiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            makeToast(it)
        }

        vm.progressbar.bindToLifecycle(this).observeOnMainThread().subscribe {
            if (it) binding.restaurantDetailsProgressbar.setVisible()
            else binding.restaurantDetailsProgressbar.setGone()
        }
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes through the dispatcher so the up arrow follows the same task-root rule as
                // the back callback.
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.viewMapButton -> {
                onViewMapButtonClickCallback()
            }
        }
        return true
    }

    private fun setUI(restaurant: RestaurantDetails) {
        setPhotoSlideshow(restaurant)
        setRVs(suggestions = restaurant.suggestions)
        setBookingsSection(restaurant.dates, restaurant.city)
        setMap(restaurant)
        setDynamicToolbarTitle(restaurant.name)
        setShortRestaurantView(restaurant)
        setRestaurantDescriptionSection(restaurant)
        handleWebReferences(restaurant.info)
        // Opens MapActivity with a one-restaurant payload under "MAP_PAYLOAD", the same intent the
        // map view click builds in setMap.
        onViewMapButtonClickCallback = {
            startActivity(Intent(this, MapActivity::class.java).apply {
                putExtra(
                    "MAP_PAYLOAD",
                    MapPayload.RestaurantsToShow(listOf(restaurant.toRestaurantDigest()))
                )
            })
        }
    }

    private fun handleWebReferences(info: Info?) {
        binding.restaurantRestaurantMenu.launchBrowserOnClickOrHideViewIfNull(info?.menu?.url)
        // let is called even when instagram is null, so a missing entry passes a null url to the
        // helper and clears the follower text to "".
        info?.instagram.let {
            binding.restaurantRestaurantInsta.launchBrowserOnClickOrHideViewIfNull(it?.url)
            binding.restaurantDetailsInstaFollowers.text = it?.secondaryText ?: ""
        }
        info?.facebook.let {
            binding.restaurantRestaurantFacebook.launchBrowserOnClickOrHideViewIfNull(it?.url)
            binding.restaurantDetailsFbLikes.text = it?.secondaryText ?: ""
        }
        binding.restaurantRestaurantWebsite.launchBrowserOnClickOrHideViewIfNull(info?.website?.url)
        inflateViewsForAdditionalWebsites(info?.websites)
    }

    private fun inflateViewsForAdditionalWebsites(websites: List<SomeWebsite>?) {
        // Cleared first, so a null or empty list leaves no rows of an earlier load.
        binding.restaurantWebsitesContainer.removeAllViews()
        if (!websites.isNullOrEmpty()) {
            // Each row uses the same click-or-hide helper as the fixed link buttons, keyed on that
            // website's url.
            websites.forEach {
                val singleBinding = SingleWebsiteReferenceViewBinding.inflate(
                    layoutInflater, binding.restaurantWebsitesContainer, false
                )
                singleBinding.websiteTitle.text = it.label
                singleBinding.root.launchBrowserOnClickOrHideViewIfNull(it.url)
                binding.restaurantWebsitesContainer.addView(singleBinding.root)
            }
        }
    }

    private fun setRestaurantDescriptionSection(restaurant: RestaurantDetails) {
        binding.restaurantDetailsRestaurantHeader.text = getString(R.string.about_x, restaurant.name)
        binding.restaurantDetailsLocation.text = getLocationSummaryForDescription(restaurant)
        binding.restaurantDetailsRestaurantDescription.text = restaurant.description
    }

    /**
     * Joins street and city with ", " without blank checks, unlike getSummaryText, so an empty
     * street gives ", City". When latlng is set, " · " and the formatted distance are appended.
     */
    private fun getLocationSummaryForDescription(restaurant: RestaurantDetails): String {
        var summary = restaurant.street + ", " + restaurant.cityName
        latlng?.let {
            val location = FinebiteLocation(it.first, it.second)
            val distanceInKM = location.getDistanceInKilometers(restaurant.location)
            val distanceWithUnit = LocationUtils.getDistanceWithKmUnit(distanceInKM)
            summary += " · $distanceWithUnit"
        }
        return summary
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.view_map_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * The title starts blank; setDynamicToolbarTitle shows the name only once the app bar is fully
     * collapsed.
     */
    private fun setActionBar() {
        setSupportActionBar(binding.restaurantDetailsToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            title = ""
        }
    }

    private fun setDynamicToolbarTitle(name: String) {
        binding.restaurantAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.restaurantAppBar.post {
                // Collapsed means the offset equals the full scroll range. For example, with a
                // range of 400, an offset of -400 gives 0 and shows the name, while -399 shows a
                // blank title.
                if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    //  Collapsed
                    supportActionBar?.title = name
                } else {
                    // Expanded
                    supportActionBar?.title = ""
                }
            }
        })
    }


    private fun setShortRestaurantView(restaurant: RestaurantDetails) {
        restaurantViewBinding.restaurantSmallImageView.setCircularPhoto(restaurant.logo)
        restaurantViewBinding.restaurantName.text = restaurant.name
        restaurantViewBinding.restaurantShortInfo.text = getSummaryText(
            restaurant.tags,
            restaurant.street,
            restaurant.cityName,
            restaurant.location
        )
    }

    /**
     * Adds separators only between non-blank parts. For example, tags [Sushi, Bar], a blank
     * street, city Rome and no location give "Sushi, Bar, Rome". A blank street means the city
     * follows the tags with ", " rather than " · ".
     */
    private fun getSummaryText(
        tags: List<String>?,
        street: String,
        cityName: String,
        location: FinebiteLocation
    ): String {
        var result = ""
        if (!tags.isNullOrEmpty()) result += tags.joinToString()
        if (street.isNotBlank()) {
            if (result.isNotBlank()) result += " · "
            result += street
        }
        if (cityName.isNotBlank()) {
            if (result.isNotBlank()) result += ", "
            result += cityName
        }

        this.latlng?.let {
            val userLocation = FinebiteLocation(latitude = it.first, longitude = it.second)
            val distanceInKM = userLocation.getDistanceInKilometers(location)
            val distanceWithUnit = LocationUtils.getDistanceWithKmUnit(distanceInKM)
            if (result.isNotBlank()) result += " · "
            result += distanceWithUnit
        }

        return result
    }


    /**
     * If the map is ready, the marker is added at once. Otherwise the map container is hidden and
     * one retry runs after 2000 ms. If mMap is still null then, the container stays hidden.
     */
    private fun setMap(restaurant: RestaurantDetails) {
        mMap?.run {
            addMarkerOnMap(restaurant.location)
        } ?: run {
            binding.resturantMapContainer.setGone()
            Handler().postDelayed({
                runOnUiThread {
                    mMap?.run { addMarkerOnMap(restaurant.location) }
                }
            }, 2000)
        }

        // Only the first click in each 750 ms window opens MapActivity, so a double tap starts one
        // screen.
        RxView.clicks(binding.onRestaurantMapView).map(VoidToUnit)
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
            try {
                startActivity(Intent(this, MapActivity::class.java).apply {
                    putExtra(
                        "MAP_PAYLOAD",
                        MapPayload.RestaurantsToShow(listOf(restaurant.toRestaurantDigest()))
                    )
                })
            } catch (e: Exception) {
                binding.onRestaurantMapView.logger.error("Click error. $e")
            }
        }
    }


    /**
     * Both the container and its header are toggled together. RestaurantTabHandler gets the dates
     * and the city id to build its tabs and booking views.
     */
    private fun setBookingsSection(data: List<BookingDatesDetails>, city: Long) {
        if (data.isNotEmpty()) {
            binding.restaurantDetailsOffersContainer.setVisible()
            binding.restaurantDetailsOffers.setVisible()
            RestaurantTabHandler(
                context = this,
                tabContainer = binding.restaurantTabContainer,
                bookingContainer = binding.restaurantBookingsContainer,
                description = binding.restaurantDetailsOfferTextView
            ).setDates(data, city)
        } else {
            binding.restaurantDetailsOffersContainer.setGone()
            binding.restaurantDetailsOffers.setGone()
        }
    }


    /**
     * Reels come before photos. For example, 2 reels and 3 photos give 5 pages, with the reels at
     * positions 0 and 1.
     */
    private fun setPhotoSlideshow(restaurant: RestaurantDetails) {
        val items = mutableListOf<SlideshowItem>()
        
        // Add reels first
        restaurant.info?.instagramReels?.forEach { reel ->
            items.add(SlideshowItem.Reel(reel, restaurant.name))
        }
        
        // Then add photos
        restaurant.photos.forEach { photo ->
            items.add(SlideshowItem.Photo(photo))
        }

        binding.restaurantDetailsViewPager.adapter = MixedContentSlideshowAdapter(items = items)
    }


    /**
     * The adapter data is replaced on each load, and the RecyclerView is set up again each time.
     */
    private fun setRVs(suggestions: List<BookingDigest>) {
        if (suggestions.isNotEmpty()) {
            bookingAdapter.replaceAllData(suggestions)
            binding.restaurantDetailsYouMayAlsoLikeContainer.setVisible()
            binding.restaurantDetailsYouMayAlsoLike.setVisible()
            binding.restaurantBottomOtherBookingsRV.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = bookingAdapter
            }
            // PagerSnapHelper throws if the RecyclerView already has an OnFlingListener, so the
            // check keeps repeat loads from attaching a second one.
            if (binding.restaurantBottomOtherBookingsRV.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(binding.restaurantBottomOtherBookingsRV)
            }
        } else {
            binding.restaurantDetailsYouMayAlsoLikeContainer.setGone()
            binding.restaurantDetailsYouMayAlsoLike.setGone()
        }
    }


    /**
     * Opens BookingDetailsActivity with a BookingExtendedSetup built from the digest's id,
     * dateString and city under "booking setup extra", then logs the similar-select event.
     */
    private fun getBookingCallback(): (BookingDigest) -> Unit {
        return {
            startActivity(Intent(this, BookingDetailsActivity::class.java).apply {
                putExtra(
                    "booking setup extra",
                    BookingExtendedSetup(id = it.id, date = it.dateString, cityId = it.city)
                )
            })
            appAnalytics.logSimilarSelect()
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        binding.restaurantMapView.onCreate(savedInstanceState)
        binding.restaurantMapView.getMapAsync(this)
    }

    /**
     * Requires a non-null mMap because of the !!, so both callers check it first. It also makes
     * the map container visible again after setMap hid it, and zooms to level 15.
     */
    private fun addMarkerOnMap(location: FinebiteLocation) {
        binding.resturantMapContainer.setVisible()
        val latlng = location.latLng
        mMap!!.addMarker(getMarker(latlng))
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
    }

    private fun getMarker(latlng: LatLng): MarkerOptions {
        // The anchor of 0.5, 0.95 places the icon's horizontal centre, near its bottom edge, on
        // the coordinate.
        return MarkerOptions()
            .position(latlng)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_map_fancy_marker
                    )
                )
            )
            .anchor(0.5f, 0.95f)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // All movement gestures are turned off so the small map stays fixed on the marker. mMap is
        // assigned last, so setMap only sees an already configured map.
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false
        mMap = googleMap
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantMapView.onResume()
        // Location is asked for again on each resume.
        requestLocationUpdate()
        if (vm.shouldRequestUpdate()) vm.requestSilentRestaurantUpdate()

        // Logs the view now when the view model allows it; otherwise the log is deferred until the
        // next loaded restaurant is drawn.
        if (vm.canLogAnalyticEvent()) appAnalytics.logRestaurantView(vm.getAnalyticBundle())
        else actionToInvokeOnDataLoaded = { appAnalytics.logRestaurantView(vm.getAnalyticBundle()) }
    }

    /**
     * MapView needs the hosting activity's lifecycle calls forwarded, as done here and in
     * onResume, onDestroy and onLowMemory.
     */
    override fun onPause() {
        super.onPause()
        binding.restaurantMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.restaurantMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantMapView.onLowMemory()
    }
}
