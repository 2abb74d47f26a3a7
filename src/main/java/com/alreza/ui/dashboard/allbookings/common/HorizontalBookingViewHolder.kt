/*
 * Binds one booking into a horizontal card with photo, name, summary, date and up to two tags.
 * Unlike the picker holder, this holder leaves tinting to the caller. On every bind the caller
 * must pair darkenImage with darkenTexts, or removeTintFromImage with removeTintFromTexts, because
 * a recycled card keeps whatever tint it last had.
 */
package com.alreza.ui.dashboard.allbookings.common

import androidx.recyclerview.widget.RecyclerView
import com.alreza.R
import com.alreza.data.Tag
import com.alreza.databinding.SingleBookingCardHorizontalBinding
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setPhoto
import com.alreza.utils.ext.setVisible

class HorizontalBookingViewHolder(
    val binding: SingleBookingCardHorizontalBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val res = binding.root.resources

    fun setPhoto(url: String) {
        binding.bookingLargeImageView.setPhoto(
            url = url,
            progressBar = binding.bookingLargeProgressBar,
        )
    }

    fun setName(name: String) {
        binding.details.bookingDetailsName.text = name
    }

    /**
     * Only non-blank parts are joined with " · ", so null, "2 guests", "5 km" gives "2 guests · 5
     * km".
     */
    fun setSummaryText(type: String?, guestSummary: String?, distanceKm: String?) {
        val summary = listOfNotNull(
            type?.takeIf { it.isNotBlank() },
            guestSummary?.takeIf { it.isNotBlank() },
            distanceKm?.takeIf { it.isNotBlank() }
        ).joinToString(" · ")
        binding.details.bookingShortSummaryText.text = summary
    }

    fun setTimeSummary(timeSummary: String) {
        binding.details.bookingDateText.text = timeSummary
    }

    /**
     * Tag 0 goes to bookingTagContainer and tag 1 to bookingLeftTagContainer. Empty slots are
     * hidden, and any further tags are ignored.
     */
    fun setTags(tags: List<Tag>) {
        binding.details.run {
            if (tags.firstOrNull() != null) {
                bookingTagContainer.root.setVisible()
                tags[0].setupTagView(bookingTagContainer.root)
            } else {
                bookingTagContainer.root.setGone()
            }
            if (tags.getOrNull(1) != null) {
                bookingLeftTagContainer.root.setVisible()
                tags[1].setupTagView(bookingLeftTagContainer.root)
            } else {
                bookingLeftTagContainer.root.setGone()
            }
        }
    }

    fun removeTintFromImage() {
        // A transparent color filter leaves the pixels unchanged, which undoes darkenImage.
        binding.bookingLargeImageView.setColorFilter(0)
    }
    fun darkenImage() {
        binding.bookingLargeImageView.setColorFilter(
            res.getColor(R.color.not_available_booking_tint)
        )
    }
    fun darkenTexts() {
        // Each text view gets the tint color drawn over it as a foreground drawable, and
        // removeTintFromTexts clears the same three views.
        binding.details.bookingDetailsName
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
        binding.details.bookingShortSummaryText
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
        binding.details.bookingDateText
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
    }

    fun removeTintFromTexts() {
        binding.details.bookingDetailsName
            .foreground = null
        binding.details.bookingShortSummaryText
            .foreground = null
        binding.details.bookingDateText
            .foreground = null
    }

    companion object {
        /**
         * Only wraps the constructor with the given binding.
         */
        fun create(binding: SingleBookingCardHorizontalBinding): HorizontalBookingViewHolder {
            return HorizontalBookingViewHolder(binding)
        }

    }
}
