/*
 * Shows the details of one booking. On creation it binds the layout, reads the user's location,
 * subscribes to the view model's streams and asks the view model to load the booking. Each booking
 * emitted on loadedBooking goes through setUI. setUI fills the photos, suggestions, tabs, banners,
 * restaurant info and buttons. It also wires click streams whose handlers open the map, restaurant
 * details, another booking or the booking flow. Location is kept in latlng and read only while
 * setUI runs, so distance texts reflect the position known at that load. Error, abort and progress
 * streams drive alerts and the progress bar, and some of those alerts reload the booking, which
 * runs setUI again.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.FinebiteLocation
import com.alreza.data.InstagramReel
import com.alreza.data.SomeWebsite
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.data.booking.BookingStatus
import com.alreza.data.restaurant.RestaurantDetails
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.databinding.ActivityBookingDetailsBinding
import com.alreza.databinding.RedButtonLayoutBinding
import com.alreza.databinding.SingleTabViewBinding
import com.alreza.databinding.SingleWebsiteReferenceViewBinding
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.common.MixedContentSlideshowAdapter
import com.alreza.ui.common.SlideshowItem
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.AskNotificationAlert
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.maps.MapPayload
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.launchBrowserOnClickOrHideViewIfNull
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setInvisible
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setPhoto
import com.alreza.utils.rx.observeOnMainThread
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * vmFactory is read right after super.onCreate, so it must already be injected by then; reading a
 * lateinit property before it is set throws UninitializedPropertyAccessException.
 */
class BookingDetailsActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<BookingDetailsVM>

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Assigned in onCreate before any other method touches it.
     */
    lateinit var vm: BookingDetailsVM
    lateinit var binding: ActivityBookingDetailsBinding
    private lateinit var redButtonBinding: RedButtonLayoutBinding
    lateinit var bookingFirstTabBinding: SingleTabViewBinding
    lateinit var bookingSecondTabBinding: SingleTabViewBinding
    /**
     * User position as latitude to longitude. It stays null until requestLocationUpdate finds a
     * position, and while it is null every distance text is left out.
     */
    private var latlng: Pair<Double, Double>? = null
    /**
     * Starts as a no-op, so the map item and the view-map button do nothing until the first
     * booking loads.
     */
    var onViewMapButtonClickCallback: () -> Unit = {}

    /**
     * One-shot action that the loadedBooking subscriber runs after setUI and then resets. onResume
     * parks the booking-view analytics call here when the view model cannot log yet.
     */
    private var actionToInvokeOnDataLoaded: () -> Unit = {}
    // The title listener of the last load; each load replaces it instead of adding another.
    private var titleListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * One adapter serves both suggestion lists, and setRV decides which list shows it. It is built
     * during construction with getBookingCallback, whose lambda only uses the activity when a
     * suggestion is tapped.
     */
    private val otherBookingsAdapter = HorizontalBookingAdapter(emptyList(), getBookingCallback())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, vmFactory).get(BookingDetailsVM::class.java)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        redButtonBinding = RedButtonLayoutBinding.bind(binding.redButtonLayout.root)
        bookingFirstTabBinding = SingleTabViewBinding.bind(binding.bookingFirstTab.root)
        bookingSecondTabBinding = SingleTabViewBinding.bind(binding.bookingSecondTab.root)
        // Location is requested before the first load, so latlng may already be set when setUI
        // builds the distance texts.
        requestLocationUpdate()
        setActionBar()
        // The streams are subscribed before loadBooking is called, so a booking emitted in
        // response to the load finds a subscriber.
        handleObservables()
        vm.loadBooking()

        setupBackPressHandler()

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // A light navigation bar appearance makes the system draw dark navigation icons.
        insetsController?.isAppearanceLightNavigationBars = true

        setupScrollViewPadding()
        setupBottomButtonPadding()
    }
    
    private fun setupBackPressHandler() {
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles every back press, including the toolbar home arrow routed through
        // onOptionsItemSelected.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When this screen is the only activity in its task, going back would leave the
                // app, so RouterActivity is launched through launchActivityClearStack instead of
                // only finishing.
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Sets the bottom padding to the navigation padding and turns clipToPadding off, so content
     * scrolls through the padded strip rather than being cut at it, yet the last content can still
     * rise above the bar.
     */
    private fun setupScrollViewPadding() {
        val navPadding = getNavigationBottomPadding()
        binding.bookingDetailsScrollView.setPadding(
            binding.bookingDetailsScrollView.paddingLeft,
            binding.bookingDetailsScrollView.paddingTop,
            binding.bookingDetailsScrollView.paddingRight,
            navPadding
        )
        binding.bookingDetailsScrollView.clipToPadding = false
    }

    private fun setupBottomButtonPadding() {
        val navPadding = getNavigationBottomPadding()
        // An extra 8dp is added only when the navigation padding is exactly 160 px. For example,
        // at density 2.0 the extra is 16 px, giving a bottom padding of 176.
        val extraSpacing = if (navPadding == 160) (8 * resources.displayMetrics.density).toInt() else 0
        // 16dp in pixels, for example 48 at density 3.0, used for the left, top and right padding.
        val paddingHorizontal = (16 * resources.displayMetrics.density).toInt()
        
        binding.bottomBookButtonContainer.setPadding(
            paddingHorizontal,
            paddingHorizontal,
            paddingHorizontal,
            navPadding + extraSpacing
        )
    }

    /**
     * Uses the last known location synchronously when there is one. Otherwise it asks for a single
     * update and applies it in the callback. That callback can arrive after setUI has drawn
     * distance-free text, and the text then stays as it is until the next load.
     */
    private fun requestLocationUpdate() {
        val lastLocation = LocationUtils.getLastKnownLocation(this)
        if (lastLocation != null) {
            latlng = lastLocation
            // The suggestions adapter receives the same position.
            otherBookingsAdapter.setLocation(FinebiteLocation(lastLocation.first, lastLocation.second))
        } else {
            LocationUtils.requestSingleLocationUpdate(this) { location ->
                latlng = location.latitude to location.longitude
                otherBookingsAdapter.setLocation(location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so a later load computes distances from the newer position.
        requestLocationUpdate()
        if (vm.shouldRequestUpdate()) {
            vm.requestSilentBookingsUpdate()
        }
        // When the view model cannot log yet, the log call is stored and runs after the next
        // loaded booking. A second resume before that load replaces the stored call instead of
        // adding one, so at most one booking-view log is deferred.
        if (vm.canLogAnalyticEvent())
            appAnalytics.logBookingView(vm.bookingAnalyticsBundle)
        else
            actionToInvokeOnDataLoaded = { appAnalytics.logBookingView(vm.bookingAnalyticsBundle) }
    }

    private fun handleObservables() {
        vm.loadedBooking
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe { booking ->
                binding.bookingDetailsContent.setVisible()
                // Each emission rebuilds the whole screen; the content container is made visible
                // first.
                setUI(booking)
                // The deferred action runs after the UI is filled and is then cleared, so it fires
                // once per deferral.
                actionToInvokeOnDataLoaded()
                actionToInvokeOnDataLoaded = {}
            }

        vm.apiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe { messageId -> makeToast(messageId) }

        vm.serverApiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {  error ->
                appAnalytics.logPaymentError(mapOf(AppEvent.EventParam.ERROR_CODE to error.code))
                // Logs the error code and shows an alert with only a right-hand OK button whose
                // action is empty. Unlike showErrAndFinish, this alert does not reload the
                // booking.
                CustomAlert(title = error.displayHeader,
                    message = error.displayMessage,
                    leftButton = null,
                    rightButton = AlertButton(getString(R.string.ok), {}))
                    .showAlert(layoutInflater)
            }

        vm.showErrAndFinish
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {  error ->
                appAnalytics.logPaymentError(mapOf(AppEvent.EventParam.ERROR_CODE to error.code))
                // The alert reloads the booking on OK or on dismissal; this subscriber itself does
                // not finish the activity.
                showAlertAndRefresh(error.displayHeader,error.displayMessage)
            }

        vm.paymentAborted
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe { optionalAlertData ->
                appAnalytics.logPaymentAbort()
                // The progress bar is hidden on every abort. An alert, and with it a reload,
                // follows only when the optional carries dialog content.
                binding.bookingDetailsProgressbar.setGone()
                optionalAlertData.getOrNull()?.let { dialogContent ->
                    showAlertAndRefresh(dialogContent.displayHeader, dialogContent.displayMessage)
                }
            }

        vm.progressbar
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                // true shows the bar; false removes it from the layout.
                if (it) binding.bookingDetailsProgressbar.setVisible() else binding.bookingDetailsProgressbar.setGone()
            }
    }

    /**
     * OK and dismissal both call loadBooking, so the screen is rebuilt from fresh data after the
     * user has read the message.
     */
    private fun showAlertAndRefresh(title: String, body: String) {
        CustomAlert(
            title = title,
            message = body,
            rightButton = AlertButton(getString(R.string.ok), { vm.loadBooking() }),
            onAlertDismiss = { vm.loadBooking() }
        ).showAlert(layoutInflater)
    }

    /**
     * Always reports the item as handled, because apply returns its receiver, true. The home arrow
     * goes through the back dispatcher, so it follows the same task-root rule as system back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.apply {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.viewMapButton -> onViewMapButtonClickCallback()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the view-map item, whose clicks run onViewMapButtonClickCallback.
        menuInflater.inflate(R.menu.view_map_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Runs for every loaded booking on views that earlier loads already filled. For that reason
     * several steps replace earlier state (listeners, container children, adapters) rather than
     * only adding to it.
     */
    private fun setUI(booking: BookingExtended) {
        setPhotoSlideshow(booking)
        setRV(booking.suggestions, booking.bookingStatus)
        setTabs(booking.whatsNext, booking.description, booking.bookingStatus)
        setTopRestaurantView(booking)
        setOnClickListenerDebounceds(booking)
        setHeaders(booking)
        setBanners(booking)
        setRestaurantContent(booking.restaurantDetails)
        handleDynamicTitle(booking.restaurantDetails.name)
        setButtons(booking)
        handleBookButtonBehavior(booking.bookingStatus)
        // Assigned last, but the map item and the view-map button read this field when clicked, so
        // subscriptions made earlier in setUI still open this booking's restaurant.
        onViewMapButtonClickCallback = {
            startActivity(Intent(this, MapActivity::class.java).apply {
                // The map receives a one-restaurant list built from this booking.
                putExtra("MAP_PAYLOAD", MapPayload.RestaurantsToShow(listOf(booking.restaurantDetails.toRestaurantDigest())))
            })
        }
    }

    private fun inflateViewsForAdditionalWebsites(websites: List<SomeWebsite>?) {
        // Clearing first stops rows from earlier loads from piling up.
        binding.bookingRestaurantWebsitesContainer.removeAllViews()
        // A null or empty list returns after the container is cleared.
        if (websites.isNullOrEmpty())
            return
        websites.forEach {
            // Inflated with attachToParent false and then added explicitly, so each website adds
            // exactly one row.
            val websiteBinding = SingleWebsiteReferenceViewBinding.inflate(layoutInflater,binding.bookingRestaurantWebsitesContainer,false)
            websiteBinding.websiteTitle.text = it.label
            websiteBinding.root.launchBrowserOnClickOrHideViewIfNull(it.url)
            binding.bookingRestaurantWebsitesContainer.addView(websiteBinding.root)
        }
    }

    private fun setRestaurantContent(restaurantDetails: RestaurantDetails) {
        // Street and city, followed by the distance only if latlng is already set when this runs.
        var locationText = "${restaurantDetails.street}, ${restaurantDetails.cityName}"
        val currentLocation = latlng
        if (currentLocation != null) {
            val distanceInKm = FinebiteLocation(currentLocation.first, currentLocation.second).getDistanceInKilometers(restaurantDetails.location)
            locationText += "· ${LocationUtils.getDistanceWithKmUnit(distanceInKm)}"
        }
        binding.bookingDetailsRestaurantLocation.text = locationText
        binding.bookingDetailsRestaurantDescription.text = restaurantDetails.description
        // Shows the first restaurant photo; first() throws NoSuchElementException if the photo
        // list is empty.
        binding.bookingDetailsRestaurantPhoto.setPhoto(restaurantDetails.photos.first())
    }

    private fun setHeaders(booking: BookingExtended) {
        binding.bookingDetailsDateHeader.text = booking.timeText
        // about_x is formatted with the restaurant name.
        binding.bookingDetailsRestaurantHeader.text = getString(R.string.about_x, booking.restaurantDetails.name)
    }

    private fun setBanners(booking: BookingExtended) {
        val top = booking.topBanner
        if (top != null) {
            binding.bookingTopBanner.root.setVisible()
            binding.bookingTopBanner.alertHeader.text = top.header
            binding.bookingTopBanner.alertDescription.text = top.text
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it cannot parse.
            val backgroundColor = Color.parseColor(top.backgroundColor)
            binding.bookingTopBanner.root.setBackgroundColor(backgroundColor)

            val url = top.url
            // A tap opens the URL only when it is non-blank; otherwise the click listener is cleared.
            if (!url.isNullOrBlank()) {
                binding.bookingTopBanner.root.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } else {
                // The banner view keeps its listener across loads, so a banner that loses its URL
                // must have the old listener removed.
                binding.bookingTopBanner.root.setOnClickListener(null)
            }
        } else binding.bookingTopBanner.root.setGone()

        // Same rules as the top banner: hidden when absent, tappable only with a non-blank URL.
        val middle = booking.middleBanner
        if (middle != null) {
            binding.bookingMiddleBanner.root.setVisible()
            binding.bookingMiddleBanner.alertHeader.text = middle.header
            binding.bookingMiddleBanner.alertDescription.text = middle.text
            val backgroundColor = Color.parseColor(middle.backgroundColor)
            binding.bookingMiddleBanner.root.setBackgroundColor(backgroundColor)

            val url = middle.url
            if (!url.isNullOrBlank()) {
                binding.bookingMiddleBanner.root.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } else {
                binding.bookingMiddleBanner.root.setOnClickListener(null)
            }
        } else binding.bookingMiddleBanner.root.setGone()
    }

    private fun setTopRestaurantView(booking: BookingExtended) {
        binding.smallImageView.setCircularPhoto(booking.restaurantDetails.logo)
        binding.bookingDetailsName.text = booking.name
        // The first tag always fills the right slot, so the tag list must not be empty. A second
        // tag, if present, fills and shows the left slot; otherwise the left slot is gone.
        booking.tags.first().setupTagView(binding.rightTag.root)
        booking.tags.getOrNull(1)?.let {
            it.setupTagView(binding.leftTag.root)
            binding.leftTag.root.setVisible()
        } ?: binding.leftTag.root.setGone()
        // Guest summary, plus the distance to the restaurant when latlng is known.
        binding.bookingShortSummaryText.text = getSummaryText(booking.guestSummary, booking.restaurantDetails.location)
        // Taps on the logo or the short info open restaurant details. throttleFirst passes the
        // first tap and drops any further taps within the next 750 ms.
        binding.smallImageView
            .clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { startRestaurantDetailsScreen(booking.restaurantDetails) }
        binding.bookingDetailsShortInfo
            .clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { startRestaurantDetailsScreen(booking.restaurantDetails) }
    }

    private fun setButtons(booking: BookingExtended) {
        binding.bottomBookButtonContainer.addRippleEffect()
        redButtonBinding.redButton.addRippleEffect()
        binding.bottomBookButtonDate.text = booking.timeText

        // The inline button is enabled for an AVAILABLE booking and also for any booking whose
        // pending payment has an abort dialog. For example, a TAKEN booking with such a payment
        // gets a red, enabled inline button, while the sticky bottom button stays grey and
        // disabled.
        if ((booking.bookingStatus == BookingStatus.AVAILABLE) || (booking.pendingPayment?.abortDialog != null)) {
            redButtonBinding.redButton.isEnabled = true
            redButtonBinding.redButton.setCardBackgroundColor(getColor(R.color.red))
        } else {
            redButtonBinding.redButton.isEnabled = false
            redButtonBinding.redButton.setCardBackgroundColor(getColor(R.color.unavailableBookingButtonColor))
        }
        if (booking.bookingStatus == BookingStatus.AVAILABLE) {
            binding.bottomBookButtonContainer.isEnabled = true
            binding.bottomBookButtonContainer.setBackgroundColor(getColor(R.color.red))
        } else {
            binding.bottomBookButtonContainer.isEnabled = false
            binding.bottomBookButtonContainer.setBackgroundColor(getColor(R.color.unavailableBookingButtonColor))
        }

    }

    private fun setRV(suggestions: List<BookingDigest>?, currentBookingStatus: BookingStatus) {
        if (!suggestions.isNullOrEmpty()) {
            otherBookingsAdapter.replaceAllData(suggestions)
            // A TAKEN booking shows suggestions in the top list and any other status in the bottom
            // list; the same adapter instance goes to whichever list is used.
            if (BookingStatus.TAKEN == currentBookingStatus) {
                with(binding.otherBookingsRV) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = otherBookingsAdapter
                    // attachToRecyclerView throws IllegalStateException when the list already has
                    // an OnFlingListener, so the snap helper is attached only the first time this
                    // list is set up.
                    if(onFlingListener == null)
                        PagerSnapHelper().attachToRecyclerView(this)
                }
                setTopBookingsVisibility(View.VISIBLE)
                setBottomBookingVisiblity(View.GONE)
            } else {
                with(binding.bottomOtherBookingsRV) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = otherBookingsAdapter
                    if(onFlingListener == null)
                        PagerSnapHelper().attachToRecyclerView(this)
                }
                setBottomBookingVisiblity(View.VISIBLE)
                setTopBookingsVisibility(View.GONE)
            }
        } else {
            // A null or empty suggestion list hides both sections.
            setTopBookingsVisibility(View.GONE)
            setBottomBookingVisiblity(View.GONE)
        }
    }

    private fun setTabs(whatsNext: String?, description: String?, currentBookingStatus: BookingStatus) {
        // Tabs exist only for BOOKED. The first tab shows whatsNext, with null becoming empty
        // text, and starts selected; the second tab shows description.
        if (currentBookingStatus == BookingStatus.BOOKED) {
            binding.bookingTabContainer.setVisible()
            binding.bookingDetailsDescription.text = whatsNext ?: ""
            setTabAsSelected(bookingFirstTabBinding.root)
            setTabAsUnselected(bookingSecondTabBinding.root)
            bookingFirstTabBinding.root
                .clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    setTabAsSelected(bookingFirstTabBinding.root)
                    setTabAsUnselected(bookingSecondTabBinding.root)
                    binding.bookingDetailsDescription.text = whatsNext ?: ""
                }
            bookingSecondTabBinding.root
                .clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    setTabAsSelected(bookingSecondTabBinding.root)
                    setTabAsUnselected(bookingFirstTabBinding.root)
                    binding.bookingDetailsDescription.text = description
                }

            bookingFirstTabBinding.root.addRippleEffect()
            bookingSecondTabBinding.root.addRippleEffect()

            bookingFirstTabBinding.singleTabTextView.text = getString(R.string.whats_next)
            bookingSecondTabBinding.singleTabTextView.text = getString(R.string.description)
        } else {
            // Other statuses show the description alone, with no tab bar.
            binding.bookingTabContainer.setGone()
            binding.bookingDetailsDescription.text = description
        }
    }

    /**
     * Binds a fresh SingleTabViewBinding over the given root on each call, so it works for either
     * tab. Selected means black text with the divider shown.
     */
    fun setTabAsSelected(container: View) {
        SingleTabViewBinding.bind(container).apply {
            singleTabTextView.setTextColor(getColor(R.color.black))
            singleTabBottomDivider.setVisible()
        }
    }

    /**
     * Unselected means gray text with the divider removed from the layout.
     */
    fun setTabAsUnselected(container: View) {
        SingleTabViewBinding.bind(container).apply {
            singleTabTextView.setTextColor(getColor(R.color.gray))
            singleTabBottomDivider.setGone()
        }
    }

    /**
     * Opens a new instance of this screen for the tapped suggestion. It passes the suggestion's
     * id, date string and city under EXTRA_BOOKING_SETUP, then logs the selection.
     */
    private fun getBookingCallback(): (BookingDigest) -> Unit = {
        startActivity(Intent(this, BookingDetailsActivity::class.java).apply {
            putExtra(EXTRA_BOOKING_SETUP, BookingExtendedSetup(id = it.id, date = it.dateString, cityId = it.city))
        })
        appAnalytics.logSimilarSelect()
    }

    private fun setOnClickListenerDebounceds(booking: BookingExtended) {
        val restaurantDetails = booking.restaurantDetails
        val menuUrl = restaurantDetails.info?.menu?.url
        binding.bookingDetailsViewMenu.launchBrowserOnClickOrHideViewIfNull(menuUrl)
        setOtherDatesButton(booking)
        // The map link calls the callback field at click time, so it uses whatever setUI assigned
        // last.
        binding.bookingRestaurantViewMap.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { onViewMapButtonClickCallback() }
        // When the booking has no howItWorks URL, the app's own how-it-works URL string is used.
        binding.bookingDetailsHowItWorks.launchBrowserOnClickOrHideViewIfNull(booking.howItWorks ?: getString(R.string.url_how_it_works))
        // Edit/cancel is offered only for BOOKED bookings.
        if (booking.bookingStatus == BookingStatus.BOOKED
        ) {
            binding.bookingDetailsEditCancel.setVisible()
            binding.bookingDetailsEditCancel.clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe(BookingDetailsActivityEditBookingClickListener(binding.bookingDetailsEditCancel, this))
        } else {
            binding.bookingDetailsEditCancel.setGone()
        }
        binding.bookingRestaurantFullProfile.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { startRestaurantDetailsScreen(restaurantDetails) }

        val infoUrls = restaurantDetails.info
        val instaUrl = infoUrls?.instagram
        binding.bookingRestaurantInsta.launchBrowserOnClickOrHideViewIfNull(instaUrl?.url)
        // Follower and like counts fall back to empty text when the info is missing.
        binding.bookingDetailsInstaFollowers.text = instaUrl?.secondaryText ?: ""

        val facebookUrls = restaurantDetails.info?.facebook
        binding.bookingRestaurantFacebook.launchBrowserOnClickOrHideViewIfNull(facebookUrls?.url)
        binding.bookingDetailsFbLikes.text = facebookUrls?.secondaryText ?: ""

        val restaurantWebsiteUrl = restaurantDetails.info?.website?.url
        binding.bookingRestaurantWebsite.launchBrowserOnClickOrHideViewIfNull(restaurantWebsiteUrl)
        val websites = restaurantDetails.info?.websites
        inflateViewsForAdditionalWebsites(websites)

        // The inline button also offers to abort a pending payment (see setButtons).
        redButtonBinding.redButton.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe(BookingDetailsActivityBookingStatusClickListener(redButtonBinding.redButton, booking, this))
        // The sticky bottom button routes to onBookButtonClick; it can only appear for AVAILABLE
        // bookings (see handleBookButtonBehavior).
        binding.bottomBookButtonContainer.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { onBookButtonClick() }
        // An empty buttonInfo makes chargeInfo invisible, which keeps its space in the layout,
        // rather than gone.
        if (booking.buttonInfo.isEmpty())
            binding.chargeInfo.setInvisible()
        else
            binding.chargeInfo.setVisible()
        // buttonInfo is interpreted as HTML markup.
        binding.bookButtonInfo.text = Html.fromHtml(booking.buttonInfo)
        redButtonBinding.redButtonText.text = booking.buttonText
    }

    /**
     * Passes only the restaurant id and city, inside a RestaurantDetailsSetup.
     */
    fun startRestaurantDetailsScreen(restaurant: RestaurantDetails) {
        startActivity(Intent(this, RestaurantDetailsActivity::class.java).apply {
            putExtra("extra restaurant setup", RestaurantDetailsSetup(id = restaurant.id, cityId = restaurant.city))
        })
    }

    private fun setOtherDatesButton(booking: BookingExtended) {
        // Hidden for BOOKED bookings and when otherDates is null or empty. The click subscription
        // below is attached in every case.
        if (booking.bookingStatus == BookingStatus.BOOKED)
            binding.bookingDetailsOtherDates.setGone()
        else if (booking.otherDates.isNullOrEmpty())
            binding.bookingDetailsOtherDates.setGone()
        else
            binding.bookingDetailsOtherDates.setVisible()

        binding.bookingDetailsOtherDates.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe(BookingDetailsActivityOtherDatesClickListener(binding.bookingDetailsOtherDates, this, booking))
    }

    fun onBookButtonClick() {
        // Nothing happens until the view model holds a booking.
        vm.booking ?: return
        // A dialogBeforeBooking interrupts the flow. Cancel does nothing, OK runs the deep-link
        // action built from the dialog, and the early return keeps the booking flow from starting
        // directly.
        vm.booking?.dialogBeforeBooking?.let { dialogBeforeBooking ->
            CustomAlert(
                    title = dialogBeforeBooking.header,
                    message = dialogBeforeBooking.text,
                    leftButton = AlertButton(getString(R.string.cancel), {}),
                    rightButton = AlertButton(getString(R.string.ok), BookingDetailsActivityBookButtonDeepLinkAction(dialogBeforeBooking, this))
            ).showAlert(layoutInflater)
            return
        }
        startBookingProcessIfNotificationsEnabled()
    }

    /**
     * The booking flow opens only when notifications are allowed; otherwise the notification
     * prompt is shown and the user has to tap again. The view model's booking goes to the flow
     * under "booking flow extra".
     */
    fun startBookingProcessIfNotificationsEnabled() {
        if (AskNotificationAlert.areNotificationsAllowed(this)) {
            startActivity(Intent(this, BookingFlowContainerActivity::class.java).apply {
                putExtra("booking flow extra", vm.booking)
            })
        } else AskNotificationAlert.showAlert(layoutInflater)
    }

    private fun setActionBar() {
        setSupportActionBar(binding.bookingDetailsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            // Starts empty; handleDynamicTitle sets the name once the app bar is fully collapsed.
            title = ""
        }
    }

    // Shows the restaurant name in the toolbar only while the app bar is fully collapsed
    private fun handleDynamicTitle(title: String) {
        // Removing the previous listener before adding the new one keeps exactly one title
        // listener, bound to the latest name.
        binding.bookingAppBar.removeOnOffsetChangedListener(titleListener)
        titleListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.bookingAppBar.post{
                // verticalOffset runs from 0 when expanded down to -totalScrollRange when
                // collapsed. For example, with a range of 300, an offset of -300 gives 0 and shows
                // the title, while -150 gives -150 and clears it.
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    supportActionBar?.title = title
                } else {
                    supportActionBar?.title = ""
                }
            }
        }
        binding.bookingAppBar.addOnOffsetChangedListener(titleListener)
    }

    private fun setPhotoSlideshow(booking: BookingExtended) {
        // Reels come first, then photos. For example, 2 reels and 3 photos give 5 slides, with the
        // reels at positions 0 and 1.
        val slideshowItems = ArrayList<SlideshowItem>()
        val reels: List<InstagramReel>? = booking.restaurantDetails.info?.instagramReels

        reels?.forEach { reel ->
            slideshowItems.add(SlideshowItem.Reel(reel, booking.restaurantDetails.name))
        }

        booking.photos.forEach { photoUrl ->
            slideshowItems.add(SlideshowItem.Photo(photoUrl))
        }

        // A new adapter replaces the previous one on every load.
        binding.bookingDetailsViewPager.adapter = MixedContentSlideshowAdapter(slideshowItems)
    }

    // The sticky bottom button appears once the inline red button has been scrolled past
    private fun handleBookButtonBehavior(bookingStatus: BookingStatus) {
        if (bookingStatus != BookingStatus.AVAILABLE) {
            // For any status other than AVAILABLE, a no-op listener replaces one that an earlier
            // AVAILABLE load may have set. The sticky button and its spacer are then removed.
            binding.bookingDetailsScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
            binding.bottomBookButtonContainer.setGone()
            binding.extraSpaceWhenStickyButton.setGone()
        } else {
            binding.bookingDetailsScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > redButtonBinding.root.y + redButtonBinding.root.height) {
                    binding.bottomBookButtonContainer.setVisible()
                    binding.extraSpaceWhenStickyButton.setVisible()
                    binding.bottomBookButtonContainer.alpha = 1.0f
                    // Padding is reapplied each time the sticky button is shown.
                    setupBottomButtonPadding()
                } else {
                    binding.bottomBookButtonContainer.alpha = 0.0f
                    binding.bottomBookButtonContainer.setGone()
                    binding.extraSpaceWhenStickyButton.setGone()
                }
            })
        }
    }

    /**
     * The heading and the list container are switched together.
     */
    private fun setBottomBookingVisiblity(visibility: Int) {
        binding.bookingDetailsBookingsBottomTextView.visibility = visibility
        binding.bookingDetailsBookingsBottomContainer.visibility = visibility
    }

    private fun setTopBookingsVisibility(visibility: Int) {
        binding.bookingDetailsTopBookingsTextView.visibility = visibility
        binding.bookingDetailsTopBookingsContainer.visibility = visibility
    }

    /**
     * Appends " · " and the formatted distance when latlng is known; otherwise guestSummary is
     * returned unchanged.
     */
    private fun getSummaryText(guestSummary: String, location: FinebiteLocation): String {
        var summary = guestSummary
        val currentLocation = latlng
        if (currentLocation != null) {
            val userLocation = FinebiteLocation(currentLocation.first, currentLocation.second)
            val distanceInKm = userLocation.getDistanceInKilometers(location)
            val distanceString = LocationUtils.getDistanceWithKmUnit(distanceInKm)
            summary += " · $distanceString"
        }
        return summary
    }

    companion object {
        /**
         * Key under which getBookingCallback passes a BookingExtendedSetup to a new instance of
         * this screen.
         */
        const val EXTRA_BOOKING_SETUP = "booking setup extra"
    }
}
