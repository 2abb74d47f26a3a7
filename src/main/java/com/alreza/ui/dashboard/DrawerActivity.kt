package com.alreza.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.databinding.ActivityDashboardBinding
import com.alreza.databinding.DrawerViewBinding
import com.alreza.databinding.PromotionAlertLayoutBinding
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.BadgeDrawable
import com.alreza.ui.dashboard.NavMenuItem.FifthGroup
import com.alreza.ui.dashboard.NavMenuItem.FirstGroup
import com.alreza.ui.dashboard.NavMenuItem.FirstGroup.Bookings
import com.alreza.ui.dashboard.NavMenuItem.FirstGroup.Restaurants
import com.alreza.ui.dashboard.NavMenuItem.FirstGroup.YourBookings
import com.alreza.ui.dashboard.NavMenuItem.FourthGroup
import com.alreza.ui.dashboard.NavMenuItem.SecondGroup
import com.alreza.ui.dashboard.NavMenuItem.SecondGroup.News
import com.alreza.ui.dashboard.NavMenuItem.ThirdGroup
import com.alreza.ui.dashboard.NavMenuItem.ThirdGroup.ContactUs
import com.alreza.ui.dashboard.userdetails.UserDetailsActivity
import com.alreza.utils.AppFragment
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.intercom.android.sdk.Intercom
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class DrawerActivity : BaseActivity() {

    @Inject
    lateinit var drawerVmFactory: ViewModelFactory<DrawerVM>
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    protected lateinit var drawerVM: DrawerVM

    var menuItems = listOf<NavMenuItem>()

    lateinit var binding: ActivityDashboardBinding
    private lateinit var drawerViewBinding: DrawerViewBinding
    private var bannerBinding: PromotionAlertLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        drawerViewBinding = DrawerViewBinding.bind(binding.drawerView.root)
        drawerVM = ViewModelProviders.of(this, drawerVmFactory).get(DrawerVM::class.java)

        listenForUserDetails()
        addMenuItemsToList()
        updateDrawerItems()
        updateUserInfoInNavView()

        binding.dashboardDrawerLayout.addDrawerListener(SimpleDrawerListener())
        listenForIntercomMessageCount()
    }

    private fun listenForIntercomMessageCount() {
        Intercom.client().addUnreadConversationCountListener { count ->
            supportActionBar?.setHomeAsUpIndicator(prepareBadge())
            val item = menuItems.find { it is ThirdGroup.ContactUs } as ThirdGroup.ContactUs?
            item?.setCounter(count)
        }
    }

    override fun onResume() {
        super.onResume()

        if (drawerVM.shouldRequestUpdate()) drawerVM.requestUserInfoUpdate()
        updateDrawerItems()
        updateUserInfoInNavView()

        setBannerViewIfAvailable()
    }

    fun listenForUserDetails() {
        drawerVM.userDetailsUpdated
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                updateDrawerItems()
                updateUserInfoInNavView()
                setBannerViewIfAvailable()
            }
    }

    fun inflateMenuItems() {
        drawerViewBinding.navMenuItems.apply {
            removeAllViews()
            menuItems
                .filterIsInstance(FirstGroup::class.java)
                .forEach { it.attachToContainer(this) }
            addView(inflateMargin(this))

            addView(inflateDivider(this))

            // The banner stays hidden until a banner is available
            bannerBinding = inflateBanner(this)
            bannerBinding?.root?.let { it.setGone() }
            bannerBinding?.let { addView(it.root) }
            setBannerViewIfAvailable()
            addView(inflateMargin(this))

            menuItems
                .filterIsInstance(SecondGroup::class.java)
                .forEach { it.attachToContainer(this) }
            addView(inflateMargin(this))

            addView(inflateDivider(this))
            addView(inflateMargin(this))

            menuItems
                .filterIsInstance(ThirdGroup::class.java)
                .forEach { it.attachToContainer(this) }
            addView(inflateMargin(this))

            addView(inflateDivider(this))
            addView(inflateMargin(this))

            menuItems
                .filterIsInstance(FourthGroup::class.java)
                .forEach { it.attachToContainer(this) }
            addView(inflateMargin(this))

            addView(inflateDivider(this))
            addView(inflateMargin(this))

            menuItems
                .filterIsInstance(FifthGroup::class.java)
                .forEach { it.attachToContainer(this) }
            addView(inflateMargin(this))
        }
    }

    private fun setBannerViewIfAvailable() {
        bannerBinding?.run {
            drawerVM.banner?.let { banner ->
                root.setVisible()
                alertHeader.text = banner.header
                alertDescription.text = banner.text
                root.setBackgroundColor(Color.parseColor(banner.backgroundColor))
                banner.url?.let {
                    root.addRippleEffect()
                    root.clicks()
                        .throttleFirst(750L, TimeUnit.MILLISECONDS)
                        .observeOnMainThread()
                        .subscribe {
                            try {
                                deepLinkHandler.getScreenIntent(banner.url)?.let {
                                    startActivity(it)
                                }
                            } catch (e: Exception) {
                                root.logger.error("Click error. $e")
                            }
                        }
                } ?:
                root.clicks()
                    .throttleFirst(750L, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {}
            } ?: root.setGone()

        }
    }

    private fun updateDrawerItems() {
        (menuItems.find { it is News}
            as News?)?.setCounter(drawerVM.unreadNewsCount
        )
        (menuItems.find { it is ContactUs}
            as ContactUs?)?.setCounter(drawerVM.unreadChatCount)
        supportActionBar?.run {
            setHomeAsUpIndicator(prepareBadge())
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        (menuItems.find { it is YourBookings }
                as YourBookings?)?.setEnabled(drawerVM.hasAnyBookings())
    }

    private fun updateUserInfoInNavView() {
        drawerViewBinding.drawerNavHeader.run {
            userCredentials.text = drawerVM.userCredentials
            userEmail.text = drawerVM.userEmail
            userPhoto.setCircularPhoto(drawerVM.userPhoto)
            userPhoto.clicks()
                .throttleFirst(750L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        startActivity(Intent(this@DrawerActivity, UserDetailsActivity::class.java))
                        binding.dashboardDrawerLayout?.closeDrawers()
                    } catch (e: Exception) {
                        userPhoto.logger.error("Click error. $e")
                    }
                }
        }
    }

    private fun prepareBadge(): Drawable {
        val layerDrawable = ContextCompat.getDrawable(this, R.drawable.ic_badge_drawable) as LayerDrawable?
        val mainDrawable = ContextCompat.getDrawable(this, R.drawable.ic_menu)
        val badge = BadgeDrawable()
        val isVisible = drawerVM.totalUnreadNotificationsCount > 0
        badge.updateBadge(isVisible)
        layerDrawable!!.mutate()
        layerDrawable.setDrawableByLayerId(R.id.ic_badge, badge)
        layerDrawable.setDrawableByLayerId(R.id.ic_main_icon, mainDrawable)
        return layerDrawable
    }

    fun addOnMenuItemClickCallback(onClickCallback: (NavMenuItem) -> Unit) {
        menuItems.forEach { menuItem ->
            menuItem.view.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        if (menuItem is FirstGroup) {
                            menuItems.forEach {
                                it.setItemUnselected()
                            }
                            menuItem.setItemSelected()
                        }
                        onClickCallback.invoke(menuItem)
                    } catch (e: Exception) {
                        menuItem.view.logger.error("Click error. $e")
                    }
                }
        }
    }

    fun clickOnItem(fragment: AppFragment) {
        when (fragment) {
            AppFragment.USER_BOOKINGS ->
                menuItems.find { it is FirstGroup.YourBookings }?.view?.callOnClick()
            AppFragment.BOOKINGS ->
                menuItems.find { it is Bookings }?.view?.callOnClick()
            AppFragment.RESTAURANTS ->
                menuItems.find { it is Restaurants }?.view?.callOnClick()
            else -> {}
        }
    }

    private fun addMenuItemsToList() {
        drawerViewBinding.navMenuItems.let { navItem ->
            menuItems = listOf(
                FirstGroup.YourBookings(inflateItemView(navItem)),
                FirstGroup.Bookings(inflateItemView(navItem)),
                FirstGroup.Restaurants(inflateItemView(navItem)),

                SecondGroup.News(inflateItemView(navItem)),
                SecondGroup.History(inflateItemView(navItem)),
                SecondGroup.YourDetails(inflateItemView(navItem)),
                SecondGroup.EnterCode(inflateItemView(navItem)),
                SecondGroup.InviteFriends(inflateItemView(navItem)),

                ThirdGroup.HowItWorks(inflateItemView(navItem)),
                ThirdGroup.ContactUs(inflateItemView(navItem)),

                FourthGroup.TermsAndConditions(inflateItemView(navItem)),
                FourthGroup.PrivacyPolicy(inflateItemView(navItem)),
                FourthGroup.ContactDetails(inflateItemView(navItem)),

                FifthGroup.SignOut(inflateItemView(navItem))
            )
        }
    }

    private fun inflateItemView(container: LinearLayout) =
        layoutInflater.inflate(
            R.layout.single_nav_item, container, false
        )

    private fun inflateDivider(container: LinearLayout) =
        layoutInflater.inflate(
            R.layout.drawer_section_separator, container, false
        )

    private fun inflateBanner(container: LinearLayout) = PromotionAlertLayoutBinding
        .inflate(layoutInflater, container, false)

    private fun inflateMargin(container: LinearLayout) =
        layoutInflater.inflate(
            R.layout.drawer_section_margin, container, false
        )

    inner class SimpleDrawerListener: DrawerLayout.DrawerListener {

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerStateChanged(newState: Int) {}

        override fun onDrawerClosed(drawerView: View) {}

        override fun onDrawerOpened(drawerView: View) {
            if (drawerVM.shouldRequestUpdate()) {
                drawerVM.requestUserInfoUpdate()
            }
        }
    }
}
