/*
 * Shows the final screen of the booking flow, filling the header, message, button label, invite
 * link and booked-booking card from a view model scoped to the host activity. onCreateView
 * inflates the layout and binds its two nested layouts, then onViewCreated fetches the view model
 * before setUI reads it and before the throttled click streams are wired. The main button either
 * opens a share chooser for the invite link or restarts the dashboard on the user's bookings, and
 * the "later" link is shown only when an invite link exists. All bindings are dropped in
 * onDestroyView.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.bookingconfirmed

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alreza.R
import com.alreza.data.FinebiteLocation
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.databinding.FragmentBookingConfirmedBinding
import com.alreza.databinding.RedButtonLayoutBinding
import com.alreza.databinding.SingleBookingCardHorizontalBinding
import com.alreza.ui.BaseFragment
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowConfirmed
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.ui.dashboard.allbookings.common.HorizontalBookingViewHolder
import com.alreza.utils.AppFragment
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import androidx.lifecycle.ViewModelProviders
import java.util.concurrent.TimeUnit

class BookingConfirmedFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the nullable getter below makes every
     * later access go through safe calls.
     */
    private var _binding: FragmentBookingConfirmedBinding? = null
    private val binding get() = _binding

    private var viewBookingButtonBinding: RedButtonLayoutBinding? = null
    private var bookedBookingBinding: SingleBookingCardHorizontalBinding? = null
    /**
     * Assigned in onViewCreated before setUI or any click handler reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedVM: BookingFlowConfirmed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBookingConfirmedBinding.inflate(inflater, container, false)

        // The included layouts are re-bound to their own binding classes so the button label and
        // the card's views can be reached; each stays null if the include's root is missing.
        viewBookingButtonBinding = binding?.viewBookingButton?.root?.let { RedButtonLayoutBinding.bind(it) }
        bookedBookingBinding = binding?.bookedBookingView?.root?.let { SingleBookingCardHorizontalBinding.bind(it) }

        // _binding was assigned just above, so the assertion holds here.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same instance any other requester in that
        // activity gets, which is where the confirmation texts and digest come from.
        sharedVM = ViewModelProviders.of(requireActivity()).get(BookingFlowVM::class.java)
        setUI()
        // Runs even when setUI has just finished the activity, because setUI's early return only
        // leaves setUI.
        sharedVM.hideExitButton()

        // throttleFirst passes the first click and drops further clicks for 750 ms, so a quick
        // double tap opens one chooser or activity.
        binding?.viewBookingButton?.root?.let { viewBookingButton ->
            RxView.clicks(viewBookingButton)
                .map(VoidToUnit)
                .throttleFirst(750L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        // Shares the invite link when one is provided, otherwise opens the user's bookings
                        val inviteUrl = sharedVM.confirmationScreenTexts?.inviteUrl
                        // isNullOrBlank covers a missing texts object, a null URL and a
                        // whitespace-only URL; setInviteFriendsText uses the same check, so this
                        // branch and the "later" link's visibility agree.
                        if (inviteUrl.isNullOrBlank()) {
                            goToUserBookings()
                        } else {
                            shareInviteUrl(inviteUrl)
                        }
                    } catch (e: Exception) {
                        viewBookingButton.getLogger().error("Click error. $e")
                    }
                }
        }

        // This link always goes to the bookings, and it is hidden when there is no invite link, so
        // it is only visible alongside the share action.
        binding?.bookingInviteFriendsNextTimeButton?.let { bookingInviteFriendsNextTimeButton ->
            RxView.clicks(bookingInviteFriendsNextTimeButton)
                .map(VoidToUnit)
                .throttleFirst(750L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        goToUserBookings()
                    } catch (e: Exception) {
                        bookingInviteFriendsNextTimeButton.getLogger().error("Click error. $e")
                    }
                }
        }
    }

    fun shareInviteUrl(inviteUrl: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, inviteUrl)
        }

        // Wrapping the plain-text send intent in a chooser makes the system ask for the target app
        // each time, titled with share_with_friends.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_with_friends))
        startActivity(shareIntent)
    }

    fun goToUserBookings() {
        var intent = Intent(context, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task, including the booking flow, and makes
        // DashboardActivity its new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // DashboardActivity must read the "fragmentToLaunch" key to open on USER_BOOKINGS.
        intent.putExtra("fragmentToLaunch", AppFragment.USER_BOOKINGS)
        startActivity(intent)
    }

    private fun setUI() {
        val confirmationScreenTexts = sharedVM.confirmationScreenTexts
        binding?.let { binding ->
            binding.bookingConfirmedHeader.text = confirmationScreenTexts?.header ?: getString(R.string.booking_confirmed)
            binding.bookingConfirmedMessage.text = confirmationScreenTexts?.text ?: getString(R.string.booking_confirmed_message)
        }
        viewBookingButtonBinding?.let { viewBookingButtonBinding ->
            viewBookingButtonBinding.redButtonText.text =
                confirmationScreenTexts?.buttonText ?: getString(R.string.view_your_bookings)
            binding?.viewBookingButton?.root?.let { viewBookingButtonRoot ->
                viewBookingButtonRoot.addRippleEffect()
            }
        }

        // With no digest there is nothing to show, so the host activity is finished and the card,
        // its click handler and the invite text are all skipped.
        if (sharedVM.bookingDigest == null) {
            requireActivity().finish()
            return
        }

        val bookingDigest = sharedVM.bookingDigest!!
        bookedBookingBinding?.let { bookedBookingBinding ->
            val holder = HorizontalBookingViewHolder(bookedBookingBinding)
            holder.removeTintFromImage()
            holder.setPhoto(bookingDigest.photo)
            holder.setName(sharedVM.bookingName)
            holder.setTags(bookingDigest.tags)
            holder.setTimeSummary(bookingDigest.timeSummary)
            // The distance argument is null when no last known location exists.
            holder.setSummaryText(bookingDigest.type, bookingDigest.guestSummary, getDistanceKm(bookingDigest.location))
        }

        binding?.bookedBookingView?.root?.let { bookingViewRoot ->
            RxView.clicks(bookingViewRoot)
                .map(VoidToUnit)
                .throttleFirst(750L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        var intent = Intent(context, BookingDetailsActivity::class.java)
                        // CLEAR_TOP removes activities above an existing BookingDetailsActivity in
                        // the task and delivers the intent to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The key "booking setup extra" must match the one BookingDetailsActivity
                        // reads.
                        intent.putExtra("booking setup extra", BookingExtendedSetup(bookingDigest.id, bookingDigest.dateString, bookingDigest.city))
                        startActivity(intent)
                    } catch (e: Exception) {
                        bookingViewRoot.getLogger().error("Click error. $e")
                    }
                }
        }

        setInviteFriendsText()
    }

    private fun setInviteFriendsText() {
        val spannableBookingInviteFriendsNextTime = SpannableString(getString(R.string.i_will_do_it_later))
        // The underline spans the whole string, from 0 to its length, with no span flags.
        spannableBookingInviteFriendsNextTime.setSpan(
            UnderlineSpan(),
            0,
            spannableBookingInviteFriendsNextTime.length,
            0
        )

        binding?.let { binding ->
            binding.bookingInviteFriendsNextTimeButton.text = spannableBookingInviteFriendsNextTime

            val inviteUrl = sharedVM.confirmationScreenTexts?.inviteUrl
            if (inviteUrl.isNullOrBlank()) {
                binding.bookingInviteFriendsNextTimeButton.setGone()
            } else {
                binding.bookingInviteFriendsNextTimeButton.setVisible()
            }
        }
    }

    private fun getDistanceKm(restaurantLocation: FinebiteLocation): String? {
        // The Elvis return gives null early when no location is known; otherwise the pair is
        // wrapped in a FinebiteLocation to measure from.
        val lastKnownLocation: Pair<Double, Double> = LocationUtils.getLastKnownLocation(requireContext()) ?: return null

        return LocationUtils.getDistanceWithKmUnit(
            restaurantLocation.getDistanceInKilometers(FinebiteLocation(lastKnownLocation))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three bindings are cleared together so none keep views after the view is destroyed.
        _binding = null
        viewBookingButtonBinding = null
        bookedBookingBinding = null
    }
}
