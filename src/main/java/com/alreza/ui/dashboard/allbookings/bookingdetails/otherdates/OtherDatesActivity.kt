/*
 * Shows a booking's alternative dates on a screen of its own. onCreate gets the view model, which
 * carries an injected OtherDatesSetup. It then inflates the layout and binds the toolbar and three
 * tab views. Next it hands the tab, bookings and offer-text containers to RestaurantTabHandler,
 * together with the setup's dates and city. Last, it installs the toolbar as the action bar, with
 * a close icon and the setup's title, and pressing that icon finishes the activity.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.ViewModelProviders

import com.alreza.R
import com.alreza.databinding.ActivityOtherDatesBinding
import com.alreza.databinding.SingleTabViewBinding
import com.alreza.databinding.ToolbarBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantTabHandler

import javax.inject.Inject

class OtherDatesActivity : BaseActivity() {

    companion object {
        const val EXTRA_OTHER_DATES_SETUP = "extra other dates setup"
    }

    /**
     * Must be injected before onCreate reads it, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var vmFactory: ViewModelFactory<OtherDatesVM>

    private lateinit var vm: OtherDatesVM

    private lateinit var binding: ActivityOtherDatesBinding
    private lateinit var toolbarBinding: ToolbarBinding
    private lateinit var firstTabBinding: SingleTabViewBinding
    private lateinit var secondTabBinding: SingleTabViewBinding
    private lateinit var thirdTabBinding: SingleTabViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this, vmFactory).get(OtherDatesVM::class.java)

        binding = ActivityOtherDatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = ToolbarBinding.bind(binding.otherDatesToolbar.root)
        firstTabBinding = SingleTabViewBinding.bind(binding.otherDatesFirstTab.root)
        secondTabBinding = SingleTabViewBinding.bind(binding.otherDatesSecondTab.root)
        thirdTabBinding = SingleTabViewBinding.bind(binding.otherDatesThirdTab.root)

        RestaurantTabHandler(
            this, binding.otherDatesTabContainer, binding.otherDatesBookingsContainer, binding.otherDatesDetailsOfferTextView, true
        ).setDates(vm.otherDatesSetup.dates, vm.otherDatesSetup.city)

        // Runs after toolbarBinding is bound and vm is created, since setActionBar reads both
        // lateinit properties.
        setActionBar()
    }

    private fun setActionBar() {
        setSupportActionBar(
            toolbarBinding.toolbar
        )
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = vm.otherDatesSetup.toolbarTitle
        }
    }

    /**
     * Returns false in every case, even after the home item has finished the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return false
    }
}
