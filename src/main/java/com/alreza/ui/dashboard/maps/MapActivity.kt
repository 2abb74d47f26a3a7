/*
 * Shows restaurants from the view model as markers on a Google map, along with the user's
 * position, and slides up an info card when a marker is tapped. The data arriving, the map
 * becoming ready and a permission grant all lead to updateMap. updateMap clears the map, re-adds
 * the user and place markers, and zooms to fit them. Marker and map taps go through
 * onMapClickCallback, which first slides away any open card and shrinks its marker, then runs the
 * action it was given. GPS updates move the user marker and, through updateViewCallback, refresh
 * the distance shown on the open card.
 */
package com.alreza.ui.dashboard.maps

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders

import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent.EventParam
import com.alreza.data.FinebiteLocation
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.databinding.ActivityMapBinding
import com.alreza.databinding.InfoWindowOnMapBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.utils.LocationUtils
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MapActivity : BaseActivity(), OnMapReadyCallback, OnMarkerClickListener, LocationListener {
	/**
	 * Null until the view model's first emission. While null there are no place markers and the
	 * default title shows; onCreate also reads it as a first-load flag.
	 */
	private var customPlaces: List<RestaurantDigest>? = null

	@Inject
	lateinit var vmFactory: ViewModelFactory<MapVM>

	@Inject
	lateinit var appAnalytics: AppAnalytics

	private lateinit var vm: MapVM
	lateinit var binding: ActivityMapBinding
	private lateinit var infoWindowBinding: InfoWindowOnMapBinding
	private lateinit var mapFragment: SupportMapFragment
	private lateinit var fusedLocationClient: FusedLocationProviderClient
	private lateinit var mMap: GoogleMap
	private var userMarker: Marker? = null
	private var location: FinebiteLocation? = null
	/**
	 * The marker whose card is open, or null when no card is shown. onMarkerClick compares taps
	 * against it to decide whether to close the card.
	 */
	var lastUsedMarker: Marker? = null

	/**
	 * The three bitmaps are decoded in initMap before getMapAsync, so they exist before any marker
	 * is built.
	 */
	private lateinit var smallMarkerBitmap: Bitmap
	private lateinit var bigMarkerBitmap: Bitmap
	private lateinit var userMarkerBitmap: Bitmap

	/**
	 * Set by prepareInfoWindowUI to redraw the open card's subtitle. Called on each GPS update.
	 */
	private var updateViewCallback: ((FinebiteLocation) -> Unit)? = null
	/**
	 * Takes an action to run once any open card has finished hiding. If no card is open, the
	 * action runs at once.
	 */
	private var onMapClickCallback: ((onCancel: () -> Unit) -> Unit)? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityMapBinding.inflate(layoutInflater)
		setContentView(binding.root)
		infoWindowBinding = InfoWindowOnMapBinding.bind(binding.placeInfoWindow.root)
		vm = ViewModelProviders.of(this, vmFactory)[MapVM::class.java]
		vm.loadedRestaurants.observeOnMainThread().bindToLifecycle(this).subscribe {
			// Title and analytics depend on the places, so they follow the data; a city's list comes
			// twice (cache, then network), but the map is opened once.
			val firstLoad = customPlaces == null
			customPlaces = it
			setActionBar()
			if (firstLoad) handleAnalytics()
			updateMap()
		}
		vm.apiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
			makeToast(it)
		}
		vm.progressbar.bindToLifecycle(this).observeOnMainThread().subscribe {
			if (it) {
				binding.mapProgressbar.root.setVisible()
			} else {
				binding.mapProgressbar.root.setGone()
			}
		}

		// customPlaces is still null here, so the toolbar shows the generic restaurants title
		// while loading.
		setActionBar()
		initMap()
		binding.mapProgressbar.root.setGone()
		// Data that arrives before onMapReady only stores customPlaces, because updateMap returns
		// early until mMap is set.
		vm.loadRestaurants()

		WindowInsetsHelper.applyTopInsetsOnlyForToolbarActivity(binding.root, binding.mapToolbar.toolbar)

		setupInfoWindowMargin()

		// With a card open, this shrinks the marker icon back, slides the card down by
		// info_window_height / 1.2, then hides it and clears lastUsedMarker before running the
		// handler. For example, a height of 120 px moves the card 100 px.
		onMapClickCallback = infoWindowHiddenCallback@{ mapClickHandler ->
			lastUsedMarker?.let {
				it.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarkerBitmap))
				TranslateAnimation(
					0.0f,
					0.0f,
					0.0f,
					resources.getDimension(R.dimen.info_window_height) / 1.2F
				).apply {
					duration = ANIMATION_DURATION
					setAnimationListener(object : Animation.AnimationListener {
						override fun onAnimationStart(p0: Animation?) {}
						override fun onAnimationRepeat(p0: Animation?) {}
						override fun onAnimationEnd(p0: Animation?) {
							binding.placeInfoWindow.root.setGone()
							lastUsedMarker = null
							mapClickHandler()
						}
					})
				}.let {
					binding.placeInfoWindow.root.startAnimation(it)
				}
			} ?: mapClickHandler()
		}

		// Without permission, the request's result comes back in onRequestPermissionsResult, which
		// starts updates there.
		if (LocationUtils.canUseLocation(this)) {
			requestLocationUpdate()
		} else {
			LocationUtils.askForLocation(this)
		}

		setupBackPressHandler()
	}

	/**
	 * The callback disables itself and re-dispatches, so the default back action runs. While
	 * enabled, it would receive the dispatch again.
	 */
	private fun setupBackPressHandler() {
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				isEnabled = false
				onBackPressedDispatcher.onBackPressed()
			}
		})
	}

	private fun handleAnalytics() {
		// Exactly one place logs ONE; an empty or longer list logs ALL.
		val param = if (customPlaces?.size == 1) EventParam.ONE else EventParam.ALL
		appAnalytics.logMapOpen(mapOf(EventParam.AREA to param))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				onBackPressedDispatcher.onBackPressed()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	private fun setActionBar() {
		// With one place the title reads "<map>: <place name>"; otherwise it reads "<map>:
		// <restaurants>".
		val title = if (customPlaces?.size == 1) {
			"${this.getString(R.string.map)}: ${customPlaces?.first()?.name}"
		} else {
			"${this.getString(R.string.map)}: ${getString(R.string.restaurants)}"
		}
		val spannableTitle = SpannableString(title)
		// The span covers the whole title, so all of it is drawn white.
		spannableTitle.setSpan(
			ForegroundColorSpan(Color.WHITE),
			0,
			title.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		// Runs on every data arrival as well as at start, so the toolbar is re-attached each time.
		setSupportActionBar(binding.mapToolbar.toolbar)
		supportActionBar?.apply {
			setTitle(spannableTitle)
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setHomeAsUpIndicator(R.drawable.ic_arrow_back)
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Fine and coarse are asked together; an approximate-only grant counts too.
		if (requestCode == LocationUtils.LOCATION_REQUEST_CODE
			&& PackageManager.PERMISSION_GRANTED in grantResults
		) {
			// The redraw picks up the last known location now that it can be read.
			requestLocationUpdate()
			updateMap()
			appAnalytics.logLocationAllow()
		}
	}

	private fun requestLocationUpdate() {
		// The check repeats because a permission result also calls this, and the location manager
		// throws SecurityException without permission. Updates come from GPS only, at most every
		// 3000 ms and after moving at least 1 m.
		if (LocationUtils.canUseLocation(this)) {
			(this.getSystemService(LOCATION_SERVICE) as LocationManager).requestLocationUpdates(
				LocationManager.GPS_PROVIDER,
				LOCATION_UPDATE_INTERVAL,
				LOCATION_UPDATE_MIN_DISTANCE,
				this
			)
		}
	}

	override fun onMapReady(googleMap: GoogleMap) {
		mMap = googleMap
		// A tap on empty map area only closes an open card; the follow-up action is empty.
		googleMap.setOnMapClickListener {
			onMapClickCallback?.invoke {}
		}
		if (!LocationUtils.hasLocationPermission(this)) {
			LocationUtils.askForLocation(this)
		}
		updateMap()
	}

	override fun onLocationChanged(newLoc: Location) {
		location = FinebiteLocation(newLoc)
		// location was set on the line above, so the assertion holds.
		updateViewCallback?.invoke(location!!)
		val latLng = LatLng(newLoc.latitude, newLoc.longitude)
		// Moves the marker in place without a redraw. If no last location was known at the last
		// redraw, userMarker is null and nothing moves.
		userMarker?.position = latLng
	}

	private fun updateMap() {
		// onMapReady sets mMap; any earlier call does nothing.
		if (!::mMap.isInitialized) return
		// Collects the user position, when known, and every place, so the camera can fit them all.
		val latLngBoundsBuilder = LatLngBounds.builder()
		if (LocationUtils.canUseLocation(this)) {
			fusedLocationClient.lastLocation
				.addOnSuccessListener { location: Location? -> // Got last known location. In some rare situations this can be null.
					// Map ready, data and a permission grant each redraw; start from an empty map so
					// no marker is added twice.
					mMap.clear()
					location?.run {
						addUserMarkerOnMap(location)
						this@MapActivity.location = FinebiteLocation(location)
						latLngBoundsBuilder.include(LatLng(latitude, longitude))
					}
					setAndZoomToPlaces(latLngBoundsBuilder)
				}
				.addOnFailureListener {
					mMap.clear()
					setAndZoomToPlaces(latLngBoundsBuilder)
				}
		} else {
			mMap.clear()
			setAndZoomToPlaces(latLngBoundsBuilder)
		}
	}

	private fun setAndZoomToPlaces(latLngBoundsBuilder: LatLngBounds.Builder) {
		customPlaces?.let { places ->
			for (place in places) {
				latLngBoundsBuilder.include(place.location.latLng)
			}
			setMarkersOnMap(places)
		}
		// Runs even with no places or user position; build() then throws IllegalStateException,
		// which zoomMapToShowMarkers catches.
		zoomMapToShowMarkers(latLngBoundsBuilder)
	}

	private fun zoomMapToShowMarkers(latLngBoundsBuilder: LatLngBounds.Builder) {
		val width = resources.displayMetrics.widthPixels
		val height = resources.displayMetrics.heightPixels
		// Padding is 20% of the screen width, for example 216 px on a 1080 px wide display. Width
		// and height come from the whole display, not the map view.
		val padding = (width * 0.20).toInt()
		try {
			val cu: CameraUpdate =
				CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), width, height, padding)
			// Bounds around a single point, such as one place and no user position, would
			// otherwise zoom in as far as the map allows.
			mMap.setMaxZoomPreference(18f)
			mMap.animateCamera(cu)
		} catch (exc: IllegalStateException) {
			getLogger()?.error("Can't zoom to included points.", exc)
		}
	}

	override fun onMarkerClick(marker: Marker): Boolean {
		// The user marker has no card. Returning true here, as at the end, stops the map's own
		// info window and centering.
		if (marker.tag == TAG_USER) return true
		// Tapping the marker whose card is open closes that card.
		if (marker == lastUsedMarker) {
			onMapClickCallback?.invoke {}
		} else {
			// Pans to the tapped marker over 300 ms. When the pan finishes, any open card is
			// closed first, then this marker is enlarged and its card shown. A cancelled pan shows
			// nothing.
			mMap.animateCamera(
				CameraUpdateFactory.newLatLng(marker.position),
				ANIMATION_DURATION.toInt(),
				object : GoogleMap.CancelableCallback {
					override fun onFinish() {
						onMapClickCallback?.invoke {
							marker.setIcon(BitmapDescriptorFactory.fromBitmap(bigMarkerBitmap))
							marker.setAnchor(0.5f, 0.5f)
							setupView(marker = marker)
							lastUsedMarker = marker
						}
					}

					override fun onCancel() {
					}
				})
		}
		return true
	}

	internal fun setupView(marker: Marker) {
		// The card slides up from info_window_height / 1.2 below its place. The tag must be a
		// RestaurantDigest; onMarkerClick filters out the user marker before this.
		TranslateAnimation(
			0.0f,
			0.0f,
			resources.getDimension(R.dimen.info_window_height) / 1.2F,
			0.0f
		).apply { duration = (ANIMATION_DURATION) }
			.let {
				binding.placeInfoWindow.root.setVisible()
				binding.placeInfoWindow.root.startAnimation(it)
			}
		prepareInfoWindowUI(binding.placeInfoWindow.root, marker.tag as RestaurantDigest)
	}

	private fun initMap() {
		prepareMarkerIcons()
		mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
		// onMapReady is called on this activity once the map can be drawn.
		mapFragment.getMapAsync(this)
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
	}

	private fun setMarkersOnMap(placesToShow: List<RestaurantDigest>) {
		for (place in placesToShow) {
			// The tag holds the place so a tapped marker can fill its card.
			mMap.addMarker(getMarker(place)).tag = place
		}
		mMap.setOnMarkerClickListener(this)
	}

	private fun prepareMarkerIcons() {
		userMarkerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_marker_user)
		smallMarkerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_map_place)
		// The big icon is 1.5 times the small one, for example 40×60 becomes 60×90.
		bigMarkerBitmap = Bitmap.createScaledBitmap(
			smallMarkerBitmap,
			(smallMarkerBitmap.width * 1.5).toInt(),
			(smallMarkerBitmap.height * 1.5).toInt(),
			false
		)
	}

	private fun getMarker(place: RestaurantDigest): MarkerOptions {
		return MarkerOptions()
			.position(LatLng(place.location.latitude, place.location.longitude))
			.icon(BitmapDescriptorFactory.fromBitmap(smallMarkerBitmap)).anchor(0.5f, 0.5f)
	}

	private fun addUserMarkerOnMap(userLocation: Location) {
		userMarker = mMap.addMarker(
			MarkerOptions()
				.position(LatLng(userLocation.latitude, userLocation.longitude))
				.icon(BitmapDescriptorFactory.fromBitmap(userMarkerBitmap))
				.anchor(0.5f, 0.5f)
		)
		// The tag marks this marker so onMarkerClick can tell it apart from place markers, whose
		// tags are RestaurantDigest.
		userMarker?.tag = TAG_USER
	}

	private fun prepareInfoWindowUI(popupView: View, place: RestaurantDigest) {
		val infoWindowRestaurant = binding.placeInfoWindow.singleRestaurantView
		infoWindowRestaurant.restaurantSmallImageView.setCircularPhoto(place.logo)
		infoWindowRestaurant.restaurantName.text = place.name
		setUnderTitleTextView(infoWindowRestaurant.restaurantShortInfo, place)
		// Keeps the distance in the card current as GPS positions arrive.
		updateViewCallback = {
			setUnderTitleTextView(infoWindowRestaurant.restaurantShortInfo, place)
		}
		// throttleFirst lets only the first click in each 750 ms through, so a double tap opens
		// the details once.
		RxView.clicks(infoWindowRestaurant.root)
			.map(VoidToUnit)
			.throttleFirst(750L, TimeUnit.MILLISECONDS)
			.observeOnMainThread()
			.subscribe {
				try {
					val intent = Intent(applicationContext, RestaurantDetailsActivity::class.java).apply {
						// The details screen is given the place's id and city under this key.
						putExtra(
							"extra restaurant setup",
							RestaurantDetailsSetup(place.id, place.city)
						)
					}
					startActivity(intent)
				} catch (e: Exception) {
					infoWindowRestaurant.root.getLogger()?.error("Click error. $e")
				}
			}
	}

	private fun setUnderTitleTextView(tvUnderName: TextView, place: RestaurantDigest) {
		// Joins the tags, street and distance with " · " and skips blank parts. For example, tags
		// [A, B], street Main and distance text D give "A, B · Main · D"; with no tags it becomes
		// "Main · D". The distance is added only once a location is known.
		var info = ""
		if (!place.tags.isNullOrEmpty()) info += place.tags?.joinToString()
		if (place.street.isNotBlank()) info += if (info.isBlank()) place.street else " · ${place.street}"
		location?.let { loc ->
			val newDistance = place.location.getDistanceInKilometers(loc)
			val distanceString = LocationUtils.getDistanceWithKmUnit(newDistance)
			if (distanceString.isNotBlank()) info += if (info.isBlank()) distanceString else " · $distanceString"
		}
		tvUnderName.text = info
	}

	private fun setupInfoWindowMargin() {
		val bottomNavigationPadding = getNavigationBottomPadding()
		(binding.placeInfoWindow.root.layoutParams as FrameLayout.LayoutParams).apply {
			// The card's margin is set to zero and the bottom navigation padding is applied inside
			// its container instead.
			bottomMargin = 0
			binding.placeInfoWindow.root.layoutParams = this
		}
		infoWindowBinding.infoOnMapContainer.setPadding(
			infoWindowBinding.infoOnMapContainer.paddingLeft,
			infoWindowBinding.infoOnMapContainer.paddingTop,
			infoWindowBinding.infoOnMapContainer.paddingRight,
			bottomNavigationPadding
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The location manager would otherwise keep this listener, and the activity, alive.
		(getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
	}

	/**
	 * Provider changes need no action; only position updates are used.
	 */
	override fun onProviderEnabled(provider: String) {
	}

	override fun onProviderDisabled(provider: String) {
	}

	override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
	}

	companion object {
		const val MAP_PAYLOAD = "MAP_PAYLOAD"
		/**
		 * Tag set on the user marker.
		 */
		const val TAG_USER = "TAG_USER"
		const val LOCATION_UPDATE_MIN_DISTANCE = 1.0f //meters, between updates
		const val LOCATION_UPDATE_INTERVAL = 3000L //millis
		const val ANIMATION_DURATION = 300L //millis
	}
}
