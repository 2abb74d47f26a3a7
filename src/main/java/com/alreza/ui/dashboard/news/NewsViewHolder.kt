package com.alreza.ui.dashboard.news

import androidx.recyclerview.widget.RecyclerView
import com.alreza.databinding.SingleNewsViewBinding
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible

/**
 * Holds one row's binding and exposes the visual toggles the adapter applies: top spacer
 * visibility, bottom padding and read state shown as opacity.
 */
class NewsViewHolder(private val binding: SingleNewsViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun hideTopSpace() {
        binding.newsRestaurantViewTopSpace.setGone()
    }

    fun showTopSpace() {
        binding.newsRestaurantViewTopSpace.setVisible()
    }

    fun hideBottomSpace() {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 0)
    }

    fun showBottomSpace() {
        // setPadding takes pixels, so 80 is raw px and not dp.
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 80)
    }

    fun setAsUnread() {
        binding.root.alpha = 1.0f
    }

    fun setAsRead() {
        // Read rows are drawn at half opacity.
        binding.root.alpha = 0.5f
    }

}
