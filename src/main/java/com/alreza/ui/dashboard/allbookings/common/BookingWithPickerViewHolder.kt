/*
 * Binds one booking row that shows either a picker header (day, offer-type and part-of-day
 * selectors, a city picker and a gray top strip) or a regular booking card with photo, name,
 * summary, date, up to two tags and an optional banner. The adapter chooses the mode with
 * showPickerViewOnly or showBookingViewAndHideIrrelevantViews and then fills content through the
 * setters. RecyclerView reuses holders, so each visibility or tint change has an opposite method,
 * and every bind must set both sides or the previous row's state stays on screen.
 */
package com.alreza.ui.dashboard.allbookings.common

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.alreza.R
import com.alreza.data.Banner
import com.alreza.data.Tag
import com.alreza.data.booking.BookingStatus
import com.alreza.databinding.SingleBookingWithPickerViewCompleteBinding
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setPhoto
import com.alreza.utils.ext.setVisible

class BookingWithPickerViewHolder(
    val binding: SingleBookingWithPickerViewCompleteBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val res = binding.root.resources

    fun hideOnTopGraySpace() {
        binding.run {
            bookingGraySpaceOnTopFrameLayout.setGone()
        }
    }

    fun showOnTopGraySpace() {
        binding.run {
            bookingGraySpaceOnTopFrameLayout.setVisible()
        }
    }

    fun setPhoto(url: String) {
        binding.run {
            singleBookingView.bookingLargeImageView.setPhoto(
                url = url,
                progressBar = singleBookingView.bookingLargeProgressBar,
            )
        }
    }

    fun showDatePicker() {
        binding.pickerDialog.root.setVisible()
    }

    fun hideDatePicker() {
        binding.pickerDialog.root.setGone()
    }

    fun hideBottomSpace() {
        binding.bookingBottomSpace.setGone()
    }

    fun showBottomSpace() {
        binding.bookingBottomSpace.setVisible()
    }

    fun hideOnTopEmptySpace() {
        binding.bookingTopSpace.setGone()
    }

    fun showOnTopEmptySpace() {
        binding.bookingTopSpace.setVisible()
    }

    fun setName(name: String) {
        binding.run {
            singleBookingView.singleBookingSummaryContainer.bookingDetailsName.text = name
        }
    }

    fun hideCityPicker() {
        binding.run {
            bottomCityPicker.root.setGone()
        }
    }

    fun showCityPicker() {
        binding.run {
            bottomCityPicker.root.setVisible()
        }
    }

    /**
     * A null city name clears the label to an empty string, so the previous row's city does not
     * remain visible.
     */
    fun setCityName(cityName: String?) {
        binding.run {
            bottomCityPicker.bookingsCityPicker.text = cityName.orEmpty()
        }
    }

    /**
     * Only non-blank parts are joined with a middle dot, so no separator dangles; "Villa", "", "3
     * km" gives "Villa · 3 km", and three blanks give an empty string.
     */
    fun setSummaryText(type: String?, guestSummary: String?, distanceKm: String?) {
        val summary = listOfNotNull(
            type?.takeIf { it.isNotBlank() },
            guestSummary?.takeIf { it.isNotBlank() },
            distanceKm?.takeIf { it.isNotBlank() }
        ).joinToString(" · ")
        binding.run {
            singleBookingView.singleBookingSummaryContainer.bookingShortSummaryText.text = summary
        }
    }

    fun setTimeSummary(timeSummary: String) {
        binding.run {
            singleBookingView.singleBookingSummaryContainer.bookingDateText.text = timeSummary
        }
    }

    /**
     * Only the first two tags are shown: index 0 goes to bookingTagContainer and index 1 to
     * bookingLeftTagContainer. A slot without a tag is hidden, so a one-tag list hides the left
     * slot, and later tags are ignored.
     */
    fun setTags(tags: List<Tag>) {
        binding.run {
            if (tags.firstOrNull() != null) {
                singleBookingView.singleBookingSummaryContainer.bookingTagContainer.root.setVisible()
                tags[0].setupTagView(singleBookingView.singleBookingSummaryContainer.bookingTagContainer.root)
            } else {
                singleBookingView.singleBookingSummaryContainer.bookingTagContainer.root.setGone()
            }
            if (tags.getOrNull(1) != null) {
                singleBookingView.singleBookingSummaryContainer.bookingLeftTagContainer.root.setVisible()
                tags[1].setupTagView(singleBookingView.singleBookingSummaryContainer.bookingLeftTagContainer.root)
            } else {
                singleBookingView.singleBookingSummaryContainer.bookingLeftTagContainer.root.setGone()
            }
        }
    }

    /**
     * TAKEN and UNAVAILABLE darken the photo and the three text views. Every other status clears
     * both, which resets a recycled holder that last showed a taken booking.
     */
    fun adjustPhotoTintToBookingStatus(status: BookingStatus) {
        when(status) {
            BookingStatus.TAKEN, BookingStatus.UNAVAILABLE -> {
                darkenImage()
                darkenTexts()
            }
            else -> {
                removeTintFromPhoto()
                removeTintFromTexts()
            }
        }
    }

    /**
     * The text is set even when blank, but a blank value hides the whole left picker.
     */
    fun setDayPicker(value: String) {
        binding.pickerDialog.let {
            it.leftPickerText.text = value
            if(value.isBlank()) {
                it.leftPicker.setGone()
            } else {
                it.leftPicker.setVisible()
            }
        }
    }

    fun setPartOfDayPicker(value: String) {
        binding.pickerDialog.let {
            it.rightPickerText.text = value
            if(value.isBlank()) {
                it.rightPicker.setGone()
            } else {
                it.rightPicker.setVisible()
            }
        }
    }

    /**
     * Unlike the other two pickers, the middle picker is never hidden here, even for a blank
     * value.
     */
    fun setOfferTypePicker(value: String) {
        binding.pickerDialog.let {
            it.middlePickerText.text = value
        }
    }

    /**
     * The top banner is not touched here, so on a recycled holder the caller must set or hide it.
     */
    fun showPickerViewOnly() {
        hideBottomSpace()
        hideOnTopEmptySpace()
        hideCityPicker()
        showDatePicker()
        showOnTopGraySpace()

        binding.singleBookingView.singleBookingClickableArea.setGone()
    }
    /**
     * This also hides the top banner, so setTopBanner must be called after this method for a
     * banner to stay visible.
     */
    fun showBookingViewAndHideIrrelevantViews() {
        hideDatePicker()
        hideOnTopEmptySpace()
        hideOnTopGraySpace()
        hideTopBanner()
        showBottomSpace()

        binding.singleBookingView.run {
            singleBookingClickableArea.setVisible()
        }
    }

    private fun removeTintFromPhoto() {
        // Color 0 is fully transparent, so the filter leaves the photo unchanged and clears the
        // dark tint.
        binding.singleBookingView.bookingLargeImageView.setColorFilter(0)
    }
    private fun darkenImage() {
        binding.singleBookingView.bookingLargeImageView.setColorFilter(
            res.getColor(R.color.not_available_booking_tint)
        )
    }
    private fun darkenTexts() {
        // The tint is a foreground drawable drawn over each text view rather than a text color
        // change, so removeTintFromTexts only nulls the foreground.
        binding.singleBookingView.singleBookingSummaryContainer.bookingDetailsName
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
        binding.singleBookingView.singleBookingSummaryContainer.bookingShortSummaryText
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
        binding.singleBookingView.singleBookingSummaryContainer.bookingDateText
            .foreground = res.getDrawable(R.color.not_available_booking_tint)
    }

    private fun removeTintFromTexts() {
        binding.singleBookingView.singleBookingSummaryContainer.bookingDetailsName
            .foreground = null
        binding.singleBookingView.singleBookingSummaryContainer.bookingShortSummaryText
            .foreground = null
        binding.singleBookingView.singleBookingSummaryContainer.bookingDateText
            .foreground = null
    }

    private fun hideTopBanner() {
        binding.bookingTopBanner.root.setGone()
    }

    /**
     * backgroundColor must be a string that Color.parseColor accepts, such as "#FF8800"; otherwise
     * that call throws IllegalArgumentException.
     */
    fun setTopBanner(topBanner: Banner?) {
        if(topBanner == null) {
            hideTopBanner()
        } else {
            binding.bookingTopBanner.run {
                root.setVisible()
                alertHeader.text = topBanner.header
                alertDescription.text = topBanner.text
                root.setBackgroundColor(Color.parseColor(topBanner.backgroundColor))
            }
        }
    }
}
