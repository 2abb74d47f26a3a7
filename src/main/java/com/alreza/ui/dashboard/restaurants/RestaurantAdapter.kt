/*
 * Shows restaurant digests as cards in a RecyclerView. The first card can carry a type-picker
 * header and the last card can carry a city picker plus navigation-bar padding. Holders are
 * recycled, so each bind sets every header, footer and spacing view either visible or gone.
 * replaceAllData swaps the list, search mode and picker labels, and setLocation supplies the
 * reference point for distances; both rebind all cards. Taps on the card, the picker and the city
 * picker go through a 750 ms throttle, and any exception a callback throws is logged, not
 * propagated.
 */
package com.alreza.ui.dashboard.restaurants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.FinebiteLocation
import com.alreza.data.restaurant.RestaurantDigest
import com.alreza.databinding.SingleRestaurantCardBinding
import com.alreza.databinding.SingleRestaurantViewBinding
import com.alreza.ui.common.PickerType
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.utils.LocationUtils
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class RestaurantAdapter(
    private var restaurants: List<RestaurantDigest>,
    var callback: (RestaurantDigest) -> Unit,
    val pickerCallback: ((PickerType.Restaurant) -> Unit)? = null,
    val cityPickerCallback: (() -> Unit)? = null,
    private val cityName: String? = null,
    private val dashboardActivity: DashboardActivity? = null
) : RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder>() {

    /**
     * Reference point for distance text; while null, no distance appears in a card's info line.
     */
    private var location: FinebiteLocation? = null
    /**
     * When true, neither the type picker nor the city picker is shown, even on the first or last
     * card.
     */
    private var isSearchMode: Boolean = false

    /**
     * Left-picker label, read when the tap arrives rather than when the card is bound; while null,
     * taps on the picker do not reach pickerCallback.
     */
    var typePicker: String? = null
    private var pricePicker: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val binding = SingleRestaurantCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantViewHolder(binding)
    }

    override fun getItemCount(): Int = restaurants.size

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = restaurants[position]
        val isFirstItem = position == 0
        // With a single item both flags are true, so that one card gets both the header and the
        // footer.
        val isLastItem = position == itemCount - 1
        holder.bind(restaurant, isFirstItem, isLastItem)
    }

    /**
     * Returns null until setLocation has been called, which leaves the distance out of the info
     * line.
     */
    private fun getDistanceKm(restaurantLocation: FinebiteLocation): String? {
        return location?.let {
            val distance = restaurantLocation.getDistanceInKilometers(it)
            LocationUtils.getDistanceWithKmUnit(distance)
        }
    }

    fun setLocation(location: FinebiteLocation) {
        this.location = location
        notifyDataSetChanged()
    }

    /**
     * Full reset: notifyDataSetChanged rebinds every card, so header and footer placement follow
     * the new list size and search flag.
     */
    fun replaceAllData(setup: RestaurantsSetup) {
        restaurants = setup.list
        isSearchMode = setup.isSearchMode
        typePicker = setup.pickers.first
        pricePicker = setup.pickers.second
        notifyDataSetChanged()
    }

    inner class RestaurantViewHolder(private val binding: SingleRestaurantCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assumes the inner restaurant view is the card container's first child.
         */
        private val restaurantViewBinding = SingleRestaurantViewBinding.bind(binding.restaurantCardContainer.getChildAt(0))

        fun bind(restaurant: RestaurantDigest, isFirstItem: Boolean, isLastItem: Boolean) {
            setupBasicInfo(restaurant)
            setupHeaderSection(isFirstItem)
            setupBottomSection(isLastItem)
            setupClickListeners(restaurant)
        }

        private fun setupBasicInfo(restaurant: RestaurantDigest) {
            restaurantViewBinding.restaurantName.text = restaurant.name
            restaurantViewBinding.restaurantSmallImageView.setCircularPhoto(restaurant.logo ?: "")
            restaurantViewBinding.restaurantShortInfo.text = buildShortInfoText(restaurant)
        }

        /**
         * Joins non-empty parts with " · ". For example, tags [A, B], street "Main St" and a known
         * location give "A, B · Main St · <distance>". Empty or null tags are skipped, so the text
         * never starts with a separator.
         */
        private fun buildShortInfoText(restaurant: RestaurantDigest): String {
            return buildList {
                if (!restaurant.tags.isNullOrEmpty()) {
                    add(restaurant.tags.joinToString());
                }
                add(restaurant.street)
                getDistanceKm(restaurant.location)?.let { add(it) }
            }.joinToString(" · ")
        }

        private fun setupHeaderSection(isFirstItem: Boolean) {
            // Header pickers appear only on the first card, outside search mode, and only when
            // pickerCallback was supplied. Otherwise they are hidden, so a recycled first-card
            // holder does not keep them.
            if (isFirstItem && !isSearchMode && pickerCallback != null) {
                setupPickers()
            } else {
                hideHeaderViews()
            }

            // The top space depends only on position, not on whether pickers are shown.
            if (isFirstItem) {
                showTopSpace()
            } else {
                hideTopSpace()
            }
        }

        private fun setupPickers() {
            binding.restaurantPickerContainer.setVisible();
            binding.restaurantUnderPickerDivider.setVisible()
            binding.restaurantGraySpaceOnTop.setVisible()

            // While typePicker is null, setText is skipped and the label keeps its current text.
            typePicker?.let { binding.leftPicker.setText(it) }

            binding.leftPicker.apply {
                // Repeated taps within 750 ms are ignored
                clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread()
                    .subscribe {
                        try {
                            if (typePicker != null) {
                                pickerCallback?.invoke(PickerType.Restaurant.Type())
                            }
                        } catch (e: Exception) {
                            getLogger().error("Click error. $e")
                        }
                    }
            }
        }

        private fun setupBottomSection(isLastItem: Boolean) {
            if (isLastItem) {
                binding.restaurantBottomSpace.setVisible()

                // setupCityPicker checks search mode and the callback itself before showing
                // anything.
                setupCityPicker(isLastItem)

                // Keep the last card clear of the navigation bar
                dashboardActivity?.let {
                    val navigationBottomPadding = it.getNavigationBottomPadding()
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        binding.root.paddingTop,
                        binding.root.paddingRight,
                        navigationBottomPadding
                    )
                }
            } else {
                // Undoes the last-card setup (bottom space, city picker, nav-bar padding) in case
                // this holder previously showed the last item.
                binding.restaurantBottomSpace.setGone()
                binding.cityPickerBinding.root.setGone()
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    0
                )
            }
        }

        private fun setupCityPicker(isLastItem: Boolean) {
            // Same gating as the header: last card, not search mode, callback present; otherwise
            // the city picker is hidden.
            if (isLastItem && !isSearchMode && cityPickerCallback != null) {
                binding.cityPickerBinding.root.setVisible()

                binding.cityPickerBinding.bookingsCityPicker.apply {
                    clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread()
                        .subscribe {
                            try {
                                cityPickerCallback?.invoke()
                            } catch (e: Exception) {
                                getLogger().error("Click error. $e")
                            }
                        }
                }
                // cityName may be null, which leaves the picker text empty.
                binding.cityPickerBinding.bookingsCityPicker.text = cityName
            } else {
                binding.cityPickerBinding.root.setGone()
            }
        }

        private fun setupClickListeners(restaurant: RestaurantDigest) {
            binding.restaurantCardContainer.apply {
                // throttleFirst passes the first tap and drops further taps for 750 ms, so a
                // double tap opens the restaurant once.
                clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread()
                    .subscribe {
                        try {
                            callback.invoke(restaurant)
                        } catch (e: Exception) {
                            getLogger().error("Click error. $e")
                        }
                    }
                addRippleEffect()
            }
        }

        private fun hideHeaderViews() {
            binding.restaurantPickerContainer.setGone()
            binding.restaurantUnderPickerDivider.setGone()
            binding.restaurantGraySpaceOnTop.setGone()
        }

        private fun showTopSpace() {
            binding.restaurantTopSpace.setVisible()
        }

        private fun hideTopSpace() {
            binding.restaurantTopSpace.setGone()
        }
    }
}
