/*
 * Binds a list of Notification items into RecyclerView rows and forwards row taps to a callback.
 * For each row the adapter fills in title, text, image or fallback icon and optional date, then
 * asks NewsViewHolder for read dimming and top spacing. The hosting NewsActivity supplies the
 * bottom padding of the last row. replaceAllData swaps in a whole new list and redraws every row.
 */
package com.alreza.ui.dashboard.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alreza.R
import com.alreza.data.notification.Notification
import com.alreza.databinding.SingleNewsViewBinding
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setCircularPhoto
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class NewsAdapter(private var newsItems: List<Notification>, val callback:(Notification)->Unit, private val activity: NewsActivity) : RecyclerView.Adapter<NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = SingleNewsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return newsItems.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Binds a fresh binding object to the holder's existing views instead of using the
        // holder's private binding.
        SingleNewsViewBinding.bind(holder.itemView).apply {
            val newsItem = newsItems[position]
            newsRestaurantName.text = newsItem.title
            newsShortInfo.text = newsItem.text

            // Both branches set the image, because a recycled row would otherwise keep the
            // previous item's picture.
            newsItem.image?.let {
                newsRestaurantSmallImageView.setCircularPhoto(it)
            } ?: run {
                newsRestaurantSmallImageView.setImageDrawable(root.resources.getDrawable(R.drawable.ic_circular_app_icon))
            }


            if (newsItem.isRead) {
                holder.setAsRead()
            } else {
                holder.setAsUnread()
            }

            newsItem.date?.let {
                newsDate.text = it
                newsDate.setVisible()
            } ?: run {
                newsDate.setGone()
            }

            // Only the first row shows the top spacer; recycled rows need the spacer hidden again
            // explicitly.
            if (position == 0) {
                holder.showTopSpace()
            } else {
                holder.hideTopSpace()
            }

            // With 5 items only position 4 gets the activity's bottom padding; every other row is
            // reset to 0 in case it was last before.
            if (position != newsItems.size-1){
                holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, 0)
            } else {
                val bottomPadding = activity.getNavigationBottomPadding()
                holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, bottomPadding)
            }

            // Only the first tap in any 750 ms window passes, and it reports the item captured at
            // bind time.
            RxView.clicks(root)
                .map(VoidToUnit)
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe({
                    // The subscription has no error handler, so exceptions thrown by the callback
                    // are caught and logged here.
                    try {
                        callback(newsItem)

                    } catch (e: Exception) {
                        root.getLogger().error("Click error. $e")
                    }
                })

            root.addRippleEffect()
        }
    }

    fun replaceAllData(data: List<Notification>) {
        // notifyDataSetChanged rebinds all rows, which also recomputes which row is first and last
        // for spacing.
        newsItems = data
        notifyDataSetChanged()
    }
}
