/*
 * Shows the signed-in user's bookings in a pull-to-refresh list and opens a booking's details when
 * one is tapped. The view model is set up in onViewCreated, the list and its adapter are built,
 * and only then are the location lookup and stream subscriptions started, before the first load is
 * requested. Booking lists, error codes and progress flags come from UserBookingsVM streams and
 * are shown on the main thread. A toolbar tap reported through the activity-scoped shared view
 * model scrolls the list back to the top.
 */
package com.alreza.ui.dashboard.allbookings.userbookings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreza.R
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingDigest
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.databinding.FragmentUserBookingsBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseFragment
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.DashboardVM
import com.alreza.ui.dashboard.SharedVM
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.common.BookingAdapter
import com.alreza.utils.LocationUtils
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class UserBookingsFragment : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView; other code reads it through safe calls, so
     * late events become no-ops.
     */
    private var _binding: FragmentUserBookingsBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var vmFactory: ViewModelFactory<UserBookingsVM>
    private lateinit var vm: UserBookingsVM
    private lateinit var bookingAdapter: BookingAdapter
    private lateinit var sharedVM: SharedVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserBookingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into menu callbacks so onPrepareOptionsMenu can empty the menu while this screen is
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProviders.of(this, vmFactory).get(UserBookingsVM::class.java)
        // Scoped to the activity, so it is the same instance other fragments of the dashboard see.
        sharedVM = ViewModelProviders.of(requireActivity()).get(DashboardVM::class.java)
        // Must run before requestLocationUpdate, which uses the lateinit adapter created here.
        setUI()

        requestLocationUpdate()
        // Subscribing before the load matters: the view model's streams do not replay, so a result
        // emitted before subscription would be lost.
        handleObservables()
        vm.loadUserBookings()
    }

    private fun setUI() {
        setActionBarTitle()

        bookingAdapter = BookingAdapter(emptyList(), getBookingCallback(), requireActivity() as DashboardActivity)
        binding?.userBookingsRV?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = bookingAdapter
        }

        binding?.userBookingsSwipeRefresh?.setOnRefreshListener {
            vm.requestUserBookingsUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle()

        // True only if a fetch began more than 10 seconds ago; the silent path updates the list
        // without a spinner or toasts.
        if (vm.shouldRequestUpdate()) {
            vm.requestUserBookingsUpdateSilently()
        }
        requestLocationUpdate()
    }

    /**
     * Uses the cached location if there is one, otherwise asks for a single fix and applies it to
     * the adapter when it arrives.
     */
    private fun requestLocationUpdate() {
        LocationUtils.getLastKnownLocation(requireContext())?.let {
            bookingAdapter.setLocation(FinebiteLocation(it.first, it.second))
        } ?: LocationUtils.requestSingleLocationUpdate(requireContext()) {
            bookingAdapter.setLocation(it)
        }
    }

    private fun handleObservables() {
        // Bound to the view lifecycle rather than the fragment's, so subscriptions end with the
        // view that the binding points to.
        vm.loadedUserBookings.observeOnMainThread()
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { list ->
                bookingAdapter.replaceAllData(list.map { it.booking })
            }

        vm.apiErrors
            .bindToLifecycle(viewLifecycleOwner)
            .observeOnMainThread()
            .subscribe { makeToast(it) }

        sharedVM.onToolbarClick
            .bindToLifecycle(viewLifecycleOwner)
            .observeOnMainThread()
            .subscribe {
                // The list is kept as it is; it only scrolls smoothly back to the top.
                binding?.userBookingsRV?.smoothScrollToPosition(0)
            }

        // Each true or false value switches the pull-to-refresh spinner on or off.
        vm.progressbar
            .bindToLifecycle(viewLifecycleOwner).observeOnMainThread()
           .subscribe { binding?.userBookingsSwipeRefresh?.isRefreshing = it }
    }

    /**
     * Applied again on each resume so the title is set whenever this screen returns.
     */
    private fun setActionBarTitle() {
        with(activity as DashboardActivity) {
            binding?.dashboardToolbar?.toolbar?.apply {
                setTitleTextAppearance(this@with, R.style.DefaultToolbarFont)
                title = this@UserBookingsFragment.getString(R.string.your_bookings)
            }
        }
    }

    private fun getBookingCallback(): (BookingDigest) -> Unit {
        return {
            Intent(context, BookingDetailsActivity::class.java).apply {
                // The details screen gets only the id, date string and city, packed as
                // BookingExtendedSetup under this extra key.
                putExtra("booking setup extra", BookingExtendedSetup(it.id, it.dateString, it.city))
                startActivity(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the destroyed view.
        _binding = null
    }
}
