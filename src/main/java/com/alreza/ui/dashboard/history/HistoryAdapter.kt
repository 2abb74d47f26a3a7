/*
 * Binds history items into restaurant rows from a list field that can be swapped out. Each bind
 * fills the image, name and short info, gives top spacing only to the first row and navigation-bar
 * padding only to the last, and attaches a throttled click that hands the item to callback.
 * replaceAllData swaps the whole list and redraws every row.
 */
package com.alreza.ui.dashboard.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.data.booking.HistoryItem
import com.alreza.databinding.SingleRestaurantViewBinding
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class HistoryAdapter(
    private var historyItems: List<HistoryItem>,
    val callback: (HistoryItem) -> Unit,
    private val activity: HistoryActivity
) : RecyclerView.Adapter<HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = SingleRestaurantViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryViewHolder(binding)
    }

    override fun getItemCount() = historyItems.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = historyItems[position]
        holder.setImage(item.logo)
        holder.setName(item.name)
        holder.setShortInfo(item.type, item.dateFormatted, item.price)

        // Rows are recycled, so the top space must be hidden explicitly on every other position.
        if (position == 0) holder.showTopSpace()
        else holder.hideTopSpace()

        // Only the last row gets the navigation bottom padding, so it is not hidden behind the
        // system navigation bar; other rows reset it to 0, as a recycled last row keeps it.
        if (position == historyItems.size - 1) {
            // The padding value comes from the hosting activity, which is why the adapter holds a
            // reference to it.
            val navigationBottomPadding = activity.getNavigationBottomPadding()
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                holder.itemView.paddingTop,
                holder.itemView.paddingRight,
                navigationBottomPadding
            )
        } else {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                holder.itemView.paddingTop,
                holder.itemView.paddingRight,
                0
            )
        }

        // throttleFirst passes the first click and ignores further clicks for 750 ms after it, so
        // a double tap opens only one alert.
        holder.itemView.clicks()
            .throttleFirst(750L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                // Exceptions thrown by the callback are caught and logged here instead of
                // travelling down the click stream.
                try {
                    callback(item)
                } catch (e: Exception) {
                    holder.itemView.logger.error("Click error. $e")
                }
            }

        holder.itemView.addRippleEffect()
    }

    fun replaceAllData(data: List<HistoryItem>) {
        historyItems = data
        // Rebinding every row also recomputes which row is first and which is last, so the spacing
        // stays correct when the list length changes.
        notifyDataSetChanged()
    }
}
