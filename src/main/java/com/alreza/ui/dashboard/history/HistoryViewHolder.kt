/*
 * Binds one restaurant row in the history list: a top spacer the caller shows or hides, a circular
 * logo, a name and a short info line.
 */
package com.alreza.ui.dashboard.history

import androidx.recyclerview.widget.RecyclerView
import com.alreza.databinding.SingleRestaurantViewBinding
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible

class HistoryViewHolder(private val binding: SingleRestaurantViewBinding)
    :
        RecyclerView.ViewHolder(binding.root) {


    fun hideTopSpace() {
        binding.restaurantViewTopSpace.setGone()
    }

    fun showTopSpace() {
        binding.restaurantViewTopSpace.setVisible()
    }

    fun setImage(logo: String?) {
        binding.restaurantSmallImageView.setCircularPhoto(logo)
    }

    fun setName(name: String?) {
        // A null name is shown as empty text.
        binding.restaurantName.text = name ?: ""
    }

    fun setShortInfo(vararg strings: String?) {
        // Null parts are dropped before joining, so ("Pizza", null, "2 km") shows "Pizza · 2 km";
        // all nulls give empty text.
        binding.restaurantShortInfo.text = strings.filterNotNull().joinToString(" · ")
    }

}
