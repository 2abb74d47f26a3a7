/*
 * Builds the shared DashboardVM, the toolbar and the drawer menu, then chooses a fragment: on
 * recreation the one in vm.currentFragment, otherwise the "fragmentToLaunch" extra or, without it,
 * vm.currentFragment. Only a first creation goes on to handle screen extras and first-run prompts,
 * while onNewIntent repeats the fragment and extra handling for an activity that is already
 * running. Menu clicks reach onMenuItemClick, which either swaps fragments through showFragment,
 * recording the choice in vm.currentFragment, or opens another screen. Results of the city picker
 * and the location explanation come back to onActivityResult, told apart by the two request codes
 * in the companion object.
 */
package com.alreza.ui.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.WebViewSetup
import com.alreza.di.ViewModelFactory
import com.alreza.ui.common.alert.AskNotificationAlert
import com.alreza.ui.dashboard.NavMenuItem.FifthGroup
import com.alreza.ui.dashboard.NavMenuItem.FirstGroup
import com.alreza.ui.dashboard.NavMenuItem.FourthGroup
import com.alreza.ui.dashboard.NavMenuItem.SecondGroup
import com.alreza.ui.dashboard.NavMenuItem.ThirdGroup
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.citydialog.CityPickerActivity
import com.alreza.ui.dashboard.entercode.EnterCodeActivity
import com.alreza.ui.dashboard.history.HistoryActivity
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity
import com.alreza.ui.dashboard.news.NewsActivity
import com.alreza.ui.dashboard.userdetails.UserDetailsActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.ui.intro.IntroActivity
import com.alreza.ui.locationjustification.LocationJustificationDialog
import com.alreza.utils.AppFragment
import com.alreza.utils.DashboardDialog
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.launchActivity
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.setGone
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.intercom.android.sdk.Intercom
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hosts the three [AppFragment] screens under the drawer. Extras: "fragmentToLaunch" (AppFragment),
 * "dialogToLaunchOnDashboard" (DashboardDialog), "launchIntercomScreen" (Boolean); the fragments
 * read "deeplinkdatepayload" from the intent themselves.
 */
class DashboardActivity : DrawerActivity() {

    /**
     * Read in onCreate right after super.onCreate, so it must be set by then; a lateinit read
     * before assignment throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var vmFactory: ViewModelFactory<DashboardVM>
    /**
     * Logs the sign-out, the disabled-notifications event and a granted location permission.
     */
    @Inject lateinit var appAnalytics: AppAnalytics

    /**
     * Assigned in onCreate; every other member reads it only after that.
     */
    private lateinit var vm: DashboardVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created through the factory before any fragment view exists, because the fragments ask
        // for this shared instance with the default factory.
        vm = ViewModelProviders.of(this, vmFactory).get(DashboardVM::class.java)

        setActionBar()
        inflateMenuItems()
        // Each drawer item click is routed to onMenuItemClick.
        addOnMenuItemClickCallback(::onMenuItemClick)
        binding.dashboardProgressbar.root.setGone()
        // On each sign-out emission, handled on the main thread and tied to this activity's
        // lifecycle, the logout is logged before the stack is cleared and IntroActivity opens.
        drawerVM.signedOut
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                appAnalytics.logLogOut()
                launchActivityClearStack(IntroActivity::class.java)
            }

        // These two calls come before the recreation check, so they run on every creation,
        // including after a configuration change.
        vm.requestCitiesIfNecessary()
        vm.setupIntercomUser()

        // A recreated activity goes back to the user's fragment and asks nothing a second time.
        if (savedInstanceState != null) return clickOnItem(vm.currentFragment)
        // With no extra the cast yields null and the current fragment is used; an extra of another
        // Serializable type would make the cast throw ClassCastException.
        clickOnItem(intent.getSerializableExtra("fragmentToLaunch") as AppFragment? ?: vm.currentFragment)
        handleScreenExtras(intent)
        handleFirstRunPrompts()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the activity's intent so the fragments read this one's date payload.
        setIntent(intent)
        (intent.getSerializableExtra("fragmentToLaunch") as AppFragment?)?.let { clickOnItem(it) }
        // Runs for every new intent, but handleFirstRunPrompts does not, so a running dashboard
        // never prompts again.
        handleScreenExtras(intent)
    }

    private fun setActionBar() {
        setSupportActionBar(binding.dashboardToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // throttleFirst passes the first click and drops the rest within 750 ms: clicks at 0, 300
        // and 800 ms reach onToolbarClick at 0 and 800 only.
        binding.dashboardToolbar.toolbar.clicks()
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe { vm.onToolbarClick() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is handled here; any other item goes to the superclass.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        // The home button opens the drawer from the start edge instead of navigating up, and
        // returning true marks the item as consumed.
        binding.dashboardDrawerLayout.openDrawer(GravityCompat.START)
        return true
    }

    private fun handleScreenExtras(intent: Intent) {
        // The == comparison is null-safe, so a missing extra or any other DashboardDialog value
        // opens nothing.
        if (intent.getSerializableExtra("dialogToLaunchOnDashboard") == DashboardDialog.EnterCode) {
            launchActivity(EnterCodeActivity::class.java)
        }
        // Without the extra the default false applies and the messenger stays closed.
        if (intent.getBooleanExtra("launchIntercomScreen", false)) Intercom.client().displayMessenger()
    }

    private fun handleFirstRunPrompts() {
        if (vm.showAnnouncement()) launchActivity(AnnouncementDialog::class.java)
        // The explanation comes before the system request, which follows once it is closed.
        if (!vm.hasAskedForLocationPermission()) {
            // The result comes back to onActivityResult under this code, which then asks for the
            // permission and records that it was asked.
            startActivityForResult(
                Intent(this, LocationJustificationDialog::class.java), LOCATION_JUSTIFICATION_REQUEST_CODE
            )
        }
        // Logged once: the flag set just below blocks repeats while notifications stay off, and
        // nothing is logged while they are allowed.
        if (!AskNotificationAlert.areNotificationsAllowed(this) && !vm.hasSendNotificationDisabledEvent()) {
            appAnalytics.logNotificationDisabled()
            vm.setNotificationDisabledEventAsSent()
        }
    }

    private fun onMenuItemClick(item: NavMenuItem) {
        when (item) {
            is FirstGroup.YourBookings -> showFragment(AppFragment.USER_BOOKINGS)
            is FirstGroup.Bookings -> showFragment(AppFragment.BOOKINGS)
            is FirstGroup.Restaurants -> showFragment(AppFragment.RESTAURANTS)
            is SecondGroup.News -> launchActivity(NewsActivity::class.java)
            is SecondGroup.History -> launchActivity(HistoryActivity::class.java)
            is SecondGroup.YourDetails -> launchActivity(UserDetailsActivity::class.java)
            is SecondGroup.EnterCode -> launchActivity(EnterCodeActivity::class.java)
            is SecondGroup.InviteFriends -> launchActivity(InviteFriendsActivity::class.java)
            is ThirdGroup.HowItWorks -> openWebView(R.string.url_how_it_works, R.string.how_it_works)
            is ThirdGroup.ContactUs -> Intercom.client().displayMessenger()
            is FourthGroup.TermsAndConditions -> openWebView(R.string.url_terms_conditions, R.string.terms_amp_conditions)
            is FourthGroup.PrivacyPolicy -> openWebView(R.string.url_privacy_policy, R.string.privacy_policy)
            is FourthGroup.ContactDetails -> openWebView(R.string.url_contact_details, R.string.contact_details)
            is FifthGroup.SignOut -> drawerVM.signOut()
        }
        // Runs after every item, sign-out included, so the drawer closes whatever the choice.
        binding.dashboardDrawerLayout.closeDrawers()
    }

    /**
     * Always a new fragment, so it reads the session's current city and the intent's payload.
     */
    private fun showFragment(fragment: AppFragment) {
        // Recorded before the swap so that a recreated activity and a city-picker result reopen
        // this fragment.
        vm.currentFragment = fragment
        // replace drops whatever fragment the container held; the transaction is committed
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.dashboardFragmentContainer, fragment.getFragment())
            .commit()
    }

    /**
     * Resolves both string resources now and passes them as one WebViewSetup extra; for example,
     * TermsAndConditions sends the url_terms_conditions URL with the terms_amp_conditions title.
     */
    private fun openWebView(urlId: Int, titleId: Int) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_WV_SETUP, WebViewSetup(getString(urlId), getString(titleId)))
        )
    }

    /** Called by the fragments' city cards. */
    fun openCityPicker() {
        // The result returns to onActivityResult under CITY_PICKER_REQUEST_CODE.
        startActivityForResult(Intent(this, CityPickerActivity::class.java), CITY_PICKER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is left to the superclass call above.
        when (requestCode) {
            // The session now holds the new city; a fresh fragment loads its data.
            CITY_PICKER_REQUEST_CODE -> if (resultCode == RESULT_OK) showFragment(vm.currentFragment)
            // Runs whatever resultCode the dialog returns, so closing it in any way leads to the
            // system request.
            LOCATION_JUSTIFICATION_REQUEST_CODE -> {
                LocationUtils.askForLocation(this)
                vm.setHasAskedForLocationPermission(true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked, so any permission result whose first entry is granted logs a
        // location allow; an empty grantResults gives null and logs nothing.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) appAnalytics.logLocationAllow()
    }

    companion object {
        /**
         * The two codes must differ, since onActivityResult tells the two results apart only by
         * them.
         */
        private const val CITY_PICKER_REQUEST_CODE = 4201
        private const val LOCATION_JUSTIFICATION_REQUEST_CODE = 4202
    }
}
