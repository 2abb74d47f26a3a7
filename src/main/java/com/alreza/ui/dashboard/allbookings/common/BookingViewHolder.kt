/*
 * Shows one booking row: its photo, name, time, up to two tags and a summary line joined with
 * dots. Every setter writes to views reached through two nested bindings, which are built once
 * when the holder is created and cover the inner booking view and its short-details block. A taken
 * or unavailable booking gets a tint color filter on the photo and a tint foreground over the
 * three texts. Any other status clears both, so a recycled holder does not keep an old tint.
 */
package com.alreza.ui.dashboard.allbookings.common

import androidx.recyclerview.widget.RecyclerView
import com.alreza.R
import com.alreza.data.Tag
import com.alreza.data.booking.BookingStatus
import com.alreza.databinding.BookingShortDetailsBinding
import com.alreza.databinding.SingleBookingViewBinding
import com.alreza.databinding.SingleBookingViewCompleteBinding
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setPhoto
import com.alreza.utils.ext.setVisible

class BookingViewHolder(val binding: SingleBookingViewCompleteBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder, so each bind reuses these bindings instead of binding the views
     * again.
     */
    private val bookingViewBinding = SingleBookingViewBinding.bind(binding.singleBookingView.root)
    private val bookingDetailsBinding = BookingShortDetailsBinding.bind(
        bookingViewBinding.singleBookingSummaryContainer.root
    )
    private val res = binding.root.resources

    fun hideOnTopGraySpace() {
        binding.bookingGraySpaceOnTopFrameLayout.setGone()
    }

    fun showOnTopGraySpace() {
        binding.bookingGraySpaceOnTopFrameLayout.setVisible()
    }

    fun setPhoto(url: String) {
        with(bookingViewBinding) {
            bookingLargeImageView.setPhoto(url, bookingLargeProgressBar, true)
        }
    }

    fun hideOnTopEmptySpace() {
        binding.bookingTopSpace.setGone()
    }

    fun showOnTopEmptySpace() {
        binding.bookingTopSpace.setVisible()
    }

    fun setName(name: String) {
        with(bookingDetailsBinding) {
            bookingDetailsName.text = name
        }
    }

    /**
     * Null or blank parts are dropped before joining. For example, type "A", guest summary " " and
     * distance "B" give "A · B", and if all three are dropped the text is empty.
     */
    fun setSummaryText(type: String?, guestSummary: String?, distanceKm: String?) {
        val summary = listOfNotNull(
            type?.takeIf { it.isNotBlank() },
            guestSummary?.takeIf { it.isNotBlank() },
            distanceKm?.takeIf { it.isNotBlank() }
        ).joinToString(" · ")
        with(bookingDetailsBinding) {
            bookingShortSummaryText.text = summary
        }
    }

    fun setTimeSummary(timeSummary: String) {
        with(bookingDetailsBinding) {
            bookingDateText.text = timeSummary
        }
    }

    /**
     * The first tag fills the main tag container and the second fills the left one. A missing tag
     * hides its container, so one tag hides the left container and an empty list hides both. Tags
     * after the second are not shown.
     */
    fun setTags(tags: List<Tag>) {
        tags.firstOrNull()?.let {
            with(bookingDetailsBinding) {
                bookingTagContainer.root.setVisible()
                it.setupTagView(bookingTagContainer.root)
            }
        } ?: bookingDetailsBinding.bookingTagContainer.root.setGone()

        tags.getOrNull(1)?.let {
            with(bookingDetailsBinding) {
                bookingLeftTagContainer.root.setVisible()
                it.setupTagView(bookingLeftTagContainer.root)
            }
        } ?: bookingDetailsBinding.bookingLeftTagContainer.root.setGone()
    }

    fun adjustPhotoTintToBookingStatus(status: BookingStatus) {
        // Only TAKEN and UNAVAILABLE darken the row.
        if (status == BookingStatus.TAKEN || status == BookingStatus.UNAVAILABLE) {
            darkenImage()
            darkenTexts()
        } else {
            removeTintFromPhoto()
            removeTintFromTexts()
        }
    }

    private fun removeTintFromPhoto() {
        with(bookingViewBinding) {
            // A color of 0 is fully transparent, so the photo shows with no visible tint.
            bookingLargeImageView.setColorFilter(0)
        }
    }

    private fun darkenImage() {
        with(bookingViewBinding) {
            bookingLargeImageView.setColorFilter(res.getColor(R.color.not_available_booking_tint))
        }
    }

    private fun darkenTexts() {
        with(bookingDetailsBinding) {
            // The tint color is laid over each text as a foreground drawable. removeTintFromTexts
            // undoes this by setting the same three foregrounds back to null.
            bookingDetailsName.foreground = res.getDrawable(R.color.not_available_booking_tint)
            bookingShortSummaryText.foreground = res.getDrawable(R.color.not_available_booking_tint)
            bookingDateText.foreground = res.getDrawable(R.color.not_available_booking_tint)
        }
    }

    private fun removeTintFromTexts() {
        with(bookingDetailsBinding) {
            bookingDetailsName.foreground = null
            bookingShortSummaryText.foreground = null
            bookingDateText.foreground = null
        }
    }
}
