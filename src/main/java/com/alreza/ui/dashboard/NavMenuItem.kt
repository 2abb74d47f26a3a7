/*
 * Models the drawer's menu rows as a sealed hierarchy. Each concrete item binds a row view, fills
 * its icon and text from fixed resources, and starts in the black-on-white look. Items fall into
 * five sealed groups, and only FirstGroup overrides setItemSelected and setItemUnselected, so rows
 * in other groups keep their look when selection changes. The caller adds each row to a
 * LinearLayout with attachToContainer and registers a throttled click handler that receives the
 * item itself.
 */
package com.alreza.ui.dashboard

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alreza.R
import com.alreza.databinding.SingleNavItemBinding
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setAsRead
import com.alreza.utils.ext.setAsUnread
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

sealed class NavMenuItem(val view: View, @DrawableRes iconId: Int, @StringRes textId: Int) {

    /**
     * The view must hold the views of the single nav item layout, or bind fails. The binding is
     * protected so subclasses can reach the badge.
     */
    protected val binding = SingleNavItemBinding.bind(view)

    init {
        binding.navItemIcon.setImageDrawable(view.context.getDrawable(iconId))
        binding.navItemText.text = view.context.getString(textId)
        binding.navItemIcon.setColorFilter(Color.BLACK)
        binding.navItemText.setTextColor(Color.BLACK)
        // These are the same colours that FirstGroup.setItemUnselected applies, so a new row looks
        // unselected.
        view.setBackgroundColor(Color.WHITE)
        view.addRippleEffect()
    }

    fun attachToContainer(container: LinearLayout) {
        // A view can have only one parent, so calling this again, or with a view already in
        // another container, throws.
        container.addView(view)
    }

    fun addOnClickCallback(onClickCallback: (NavMenuItem) -> Unit) {
        // Only the first click in each 1500 ms window passes: taps at 0, 0.5 and 1.6 s invoke the
        // callback at 0 and 1.6 s.
        view.clicks()
            .throttleFirst(1500L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                // Catching here keeps a failing callback from ending the click subscription, since
                // an exception thrown from the onNext lambda would dispose it.
                try {
                    onClickCallback.invoke(this)
                } catch (exception: Exception) {
                    view.getLogger().error("Click error. $exception")
                }
            }
    }

    open fun setItemSelected() = Unit
    open fun setItemUnselected() = Unit

    sealed class FirstGroup(view: View, iconId: Int, textId: Int) : NavMenuItem(view, iconId, textId) {

        class YourBookings(view: View) : FirstGroup(view, R.drawable.ic_star, R.string.your_bookings) {
            fun setEnabled(flag: Boolean) {
                // Passing false disables the view and applies setAsRead. Passing true enables it
                // and applies setAsUnread.
                view.isEnabled = flag
                if (flag.not()) view.setAsRead() else view.setAsUnread()
            }
        }

        class Bookings(view: View) : FirstGroup(view, R.drawable.ic_calendar, R.string.all_bookings)
        class Restaurants(view: View) : FirstGroup(view, R.drawable.ic_spoon_w_knife, R.string.restaurants)

        override fun setItemUnselected() {
            binding.navItemIcon.setColorFilter(Color.BLACK)
            binding.navItemText.setTextColor(Color.BLACK)
            view.setBackgroundColor(Color.WHITE)
        }

        override fun setItemSelected() {
            // The selected look inverts the default: white icon and text on the
            // nav_selected_background colour.
            binding.navItemIcon.setColorFilter(Color.WHITE)
            binding.navItemText.setTextColor(Color.WHITE)
            view.setBackgroundColor(view.context.getColor(com.alreza.R.color.nav_selected_background))
        }
    }

    sealed class SecondGroup(view: View, iconId: Int, textId: Int) : NavMenuItem(view, iconId, textId) {
        class History(view: View) : SecondGroup(view, R.drawable.ic_history, R.string.history)
        class YourDetails(view: View) : SecondGroup(view, R.drawable.ic_user_details, R.string.your_details)

        class EnterCode(view: View) : SecondGroup(view, R.drawable.ic_enter_code_black, R.string.enter_code)

        class News(view: View) : SecondGroup(view, R.drawable.ic_news, R.string.news) {
            fun setCounter(count: Int) {
                // The badge text is set even at zero but then hidden. For example, 3 shows "3", 0
                // hides the badge, and a negative count would still show.
                binding.navItemBadge.text = count.toString()
                if (count == 0) binding.navItemBadge.setGone() else binding.navItemBadge.setVisible()
            }
        }

        class InviteFriends(view: View) : SecondGroup(view, R.drawable.ic_invite_friends, R.string.invite_friends)
    }

    sealed class ThirdGroup(view: View, iconId: Int, textId: Int) : NavMenuItem(view, iconId, textId) {
        class HowItWorks(view: View) : ThirdGroup(view, R.drawable.ic_how_it_works, R.string.how_it_works)

        class ContactUs(view: View) : ThirdGroup(view, R.drawable.ic_contact_us, R.string.contact_us) {
            fun setCounter(count: Int) {
                // Applies the same badge rule as News.setCounter, here for the contact row.
                binding.navItemBadge.text = count.toString()
                if (count == 0) binding.navItemBadge.setGone() else binding.navItemBadge.setVisible()
            }
        }
    }

    sealed class FourthGroup(view: View, iconId: Int, textId: Int) : NavMenuItem(view, iconId, textId) {
        class ContactDetails(view: View) : FourthGroup(view, R.drawable.ic_contact_details, R.string.contact_details)
        class TermsAndConditions(view: View) : FourthGroup(view, R.drawable.ic_terms_conditions, R.string.terms_amp_conditions)
        class PrivacyPolicy(view: View) : FourthGroup(view, R.drawable.ic_privacy_policy, R.string.privacy_policy)
    }

    sealed class FifthGroup(view: View, iconId: Int, textId: Int) : NavMenuItem(view, iconId, textId) {
        class SignOut(view: View) : FifthGroup(view, R.drawable.ic_sign_out, R.string.sign_out)
    }
}
