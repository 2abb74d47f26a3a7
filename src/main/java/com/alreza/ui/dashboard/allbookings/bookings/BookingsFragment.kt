/*
 * Shows the user's bookings in a pull-to-refresh list backed by BookingsVM and sends taps on that
 * list to other screens. onViewCreated sets up the view models, the picker result launcher and the
 * adapter before anything else, because the UI setup, the observers and the location lookup all
 * use them. The VM streams feed bookings, errors and the progress state into the adapter and the
 * views. The adapter's callbacks open booking details, PickerActivity, the city picker or
 * deep-link targets. Picker results come back through pickerLauncher and go to the VM and to
 * analytics.
 */
package com.alreza.ui.dashboard.allbookings.bookings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.databinding.FragmentBookingsBinding
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseFragment
import com.alreza.ui.common.PickerActivity
import com.alreza.ui.common.PickerType
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.DashboardVM
import com.alreza.ui.dashboard.SharedVM
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.common.BookingWithPickerAdapter
import com.alreza.utils.LocationUtils
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.Locale
import javax.inject.Inject

class BookingsFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView. The nullable getter lets late stream emissions and callbacks skip
     * the view through safe calls instead of crashing.
     */
    private var _binding: FragmentBookingsBinding? = null
    private val binding: FragmentBookingsBinding?
        get() = _binding

    @Inject
    lateinit var vmFactory: ViewModelFactory<BookingsVM>
    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler
    private lateinit var vm: BookingsVM
    private lateinit var sharedVM: SharedVM

    private lateinit var bookingAdapter: BookingWithPickerAdapter
    private lateinit var pickerLauncher: ActivityResultLauncher<Intent>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingsBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm = ViewModelProviders.of(this, vmFactory).get(BookingsVM::class.java)
        // This fetches the activity-scoped DashboardVM, so the fragment shares one instance with
        // its host activity. The assignment compiles only because DashboardVM is a SharedVM.
        sharedVM = ViewModelProviders.of(requireActivity()).get(DashboardVM::class.java)

        // This is registered in onViewCreated, which runs before the fragment reaches STARTED.
        // Registering after that point would throw.
        pickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handlePickerResult(result)
            }
        // The adapter starts with an empty list and is filled by loadedBookings. It must exist
        // before requestLocationUpadte, setUI and handleObservables run, because each of them
        // touches this lateinit field.
        bookingAdapter =
            BookingWithPickerAdapter(
                listOf(),
                getBookingCallback(),
                getPickerCallback(),
                getCityPickerCallback(),
                getDeepLinkHandlerCallback(),
                vm.getCityName(),
                requireActivity() as DashboardActivity
            )
        requestLocationUpadte()
        setUI()
        handleObservables()
        // The first load is requested only after handleObservables, so the subscriptions already
        // exist when results arrive.
        vm.requestBookings()
    }

    //region - Handle VM observables
    private fun handleObservables() {
        vm.loadedBookings.observeOnMainThread().bindToLifecycle(this)
            .subscribe {
                // Each emission replaces the whole list rather than appending to it.
                bookingAdapter.replaceAllData(it)
            }

        vm.apiErrors.bindToLifecycle(this).observeOnMainThread()
            .subscribe { text -> makeToast(text) }

        vm.progressbar.bindToLifecycle(this).observeOnMainThread()
            .subscribe { binding?.bookingsSwipeRefresh?.isRefreshing = it }

        sharedVM.onToolbarClick.bindToLifecycle(this).observeOnMainThread().subscribe {
            // Tapping the shared toolbar scrolls this list back to the top.
            binding?.bookingsRV?.smoothScrollToPosition(0)
        }

    }
    //endregion -

    //region - Set UI
    private fun setUI() {
        setActionBarTitle()

        binding?.bookingsRV?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = bookingAdapter
        }

        binding?.bookingsSwipeRefresh?.setOnRefreshListener {
            // The spinner is not reset here. It turns off when the VM's progressbar stream emits
            // false.
            vm.requestBookingsUpdate()
        }
    }
    //endregion -

    //region - On UI resumed
    override fun onResume() {
        super.onResume()
        // The title is set again on each resume because the toolbar belongs to the activity, not
        // to this fragment.
        setActionBarTitle()
        // The VM decides whether enough state has changed to refetch. The silent variant gives no
        // pull-to-refresh style request.
        if (vm.shouldRequestUpdate()) vm.requestSilentBookingsUpdate()
        requestLocationUpadte()
    }
    //endregion - OnResume

    //region - Location updates
    private fun requestLocationUpadte() {
        // A cached location arrives as a pair and is wrapped into FinebiteLocation. If none is
        // cached, a single update is requested, and its callback passes a FinebiteLocation
        // straight to the adapter.
        val location = LocationUtils.getLastKnownLocation(requireContext())
        if (location != null) {
            bookingAdapter.setLocation(FinebiteLocation(location.first, location.second))
        } else {
            LocationUtils.requestSingleLocationUpdate(requireContext())
            {
                bookingAdapter.setLocation(it)
            }
        }
    }
    //endregion

    //region - Picker handling
    private fun savePickerSelectionToAnalytics(date: PickerType) {
        // Only day and part-of-day selections are logged. Any other PickerType, such as an offer
        // type, is ignored.
        when (date) {
            is PickerType.Date.Day -> appAnalytics.logDateSelect(getSelectDateAnalyticBundle(date))
            is PickerType.Date.PartOfDay -> appAnalytics.logTimeSelect(
                getSelectTimeAnalyticBundle(
                    date
                )
            )
            else -> {}
        }
    }

    private fun getSelectDateAnalyticBundle(date: PickerType.Date): Map<AppEvent.EventParam, String> = mapOf(
        AppEvent.EventParam.DATE to vm.getDateStringFromDateLabel(date.selected)
    )

    private fun getSelectTimeAnalyticBundle(date: PickerType.Date): Map<AppEvent.EventParam, String> = mapOf(
        AppEvent.EventParam.DATE to vm.getTimeStringFromTimeRangeLabel(date.selected)
    )
    //endregion

    //region - Callbacks
    private fun getDeepLinkHandlerCallback(): ((deepLink: String) -> Unit) {
        // If the handler returns no intent for the link, the tap does nothing.
        return { deepLink: String ->
            deepLinkHandler.getScreenIntent(deepLink)?.let { startActivity(it) }
        }
    }

    private fun getBookingCallback(): ((booking: BookingDigest) -> Unit) {
        // Only the id, date string and city are copied out of the digest into the details setup.
        return { booking: BookingDigest ->
            Intent(context, BookingDetailsActivity::class.java).also { intent ->
                intent.putExtra("booking setup extra", BookingExtendedSetup(booking.id, booking.dateString, booking.city))
                startActivity(intent)
            }
        }
    }

    private fun getCityPickerCallback(): (() -> Unit) {
        return {
            (activity as DashboardActivity).openCityPicker()
        }
    }

    /**
     * For PartOfDay, Day and Offer.Type, the VM's current picker state is sent as the extra. Any
     * other type still launches PickerActivity, but without the extra.
     */
    private fun getPickerCallback(): ((pickerType: PickerType) -> Unit) {
        return { pickerType: PickerType ->
            Intent(context, PickerActivity::class.java).also { intent ->
                when (pickerType) {
                    is PickerType.Date.PartOfDay -> intent.putExtra(
                        "intent picker type",
                        vm.pickerPartOfDay
                    )
                    is PickerType.Date.Day -> intent.putExtra("intent picker type", vm.pickerDay)
                    is PickerType.Offer.Type -> intent.putExtra(
                        "intent picker type",
                        vm.pickerOfferType
                    )
                    else -> {}
                }
                pickerLauncher.launch(intent)
            }
        }
    }

    private fun handlePickerResult(result: ActivityResult) {
        // Every result code except RESULT_CANCELED is accepted. A missing intent or a missing
        // extra is skipped.
        if (result.resultCode != Activity.RESULT_CANCELED) {
            result.data?.getSerializableExtra("intent picker return result")?.let {
                (it as PickerType).also {
                    vm.setPicker(it)
                    savePickerSelectionToAnalytics(it)
                }
            }
        }
    }
    //endregion

    //region - Set Actionbar title
    private fun setActionBarTitle() {
        (activity as DashboardActivity).binding.dashboardToolbar.toolbar.let {
            it.setTitleTextAppearance(activity as Context, R.style.AppTitleFont)
            // The app name is lowercased using the device's default locale.
            it.title = getString(R.string.app_name).lowercase(Locale.getDefault())
        }
    }
    //endregion - Set Actionbar title

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped because the fragment can outlive its view.
        _binding = null
    }
}
