/*
 * A RecyclerView adapter that shows each city as a photo card with its name and summary and sends
 * a tapped city to onCityClickCallback. replaceAllData swaps the whole list and refreshes every
 * row. The bind step gets first-row and last-row flags: only the first row shows the header views,
 * and only the last row gets bottom padding taken from the activity. Every other row has those
 * settings reset, because views are recycled.
 */
package com.alreza.ui.selectcity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.City
import com.alreza.databinding.SingleCityCardBinding
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setPhoto
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class SelectCityAdapter(
    private var cities: List<City>,
    val onCityClickCallback: (City) -> Unit,
    private val activity: SelectCityActivity? = null
) : RecyclerView.Adapter<SelectCityAdapter.ChooseCityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityAdapter.ChooseCityViewHolder {
        val binding = SingleCityCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseCityViewHolder(binding)
    }

    override fun getItemCount() = cities.size

    override fun onBindViewHolder(holder: ChooseCityViewHolder, position: Int) {
        // With three cities, position 0 is flagged as first and position 2 as last. With one city,
        // both flags are true for the same row.
        holder.bind(cities[position], position == 0, position == cities.size - 1)
    }

    fun replaceAllData(cities: List<City>) {
        this.cities = cities
        // notifyDataSetChanged rebinds every visible row, so the first-row and last-row flags are
        // worked out again for the new list.
        notifyDataSetChanged()
    }

    inner class ChooseCityViewHolder(private val binding: SingleCityCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(city: City, isFirstItem: Boolean, isLastItem: Boolean) {
            setupImage(binding, city)
            setupTexts(binding, city)
            handleTopSpace(binding, isFirstItem)
            handleBottomPadding(isLastItem)
        }

        private fun handleBottomPadding(isLastItem: Boolean) {
            if (isLastItem) {
                // If the activity is null, or it returns no padding, the row keeps whatever bottom
                // padding it already had.
                activity?.getNavigationBottomPadding()?.let { padding ->
                    itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, padding)
                }
            } else {
                // A recycled holder may have been the last row before, so its bottom padding is
                // cleared back to 0 here.
                itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 0)
            }
        }

        private fun setupImage(binding: SingleCityCardBinding, city: City) {
            with(binding.largeImageView) {
                setPhoto(city.photo, binding.largeProgressBar, true)
                addRippleEffect(true)
                // clipToOutline clips the photo and the ripple to the view's outline shape.
                clipToOutline = true
                // Throttled clicks; callback errors are logged instead of crashing the stream
                clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe {
                    try {
                        onCityClickCallback(city)
                    } catch (e: Exception) {
                        getLogger().error("Click error. $e")
                    }
                }
            }
        }

        private fun setupTexts(binding: SingleCityCardBinding, city: City) {
            binding.onPhotoCityTitle.text = city.name
            binding.onPhotoCitySummary.text = city.summary
        }

        private fun handleTopSpace(binding: SingleCityCardBinding, isFirstItem: Boolean) {
            // This local extension shows a view only on row 0 and hides it on every other row.
            // Hiding it explicitly undoes the visibility left behind when a recycled first-row
            // view is reused.
            val showOnlyOnFirstRow = fun View.() = if (isFirstItem) setVisible() else setGone()
            listOf(binding.graySpaceOnTopFrameLayout, binding.topSpace, binding.cityTitle).forEach {
                it.showOnlyOnFirstRow()
            }
        }
    }
}
