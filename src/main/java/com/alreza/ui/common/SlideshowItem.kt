package com.alreza.ui.common

import com.alreza.data.InstagramReel

/**
 * Defines the different types of items that can be displayed in the slideshow.
 */
sealed class SlideshowItem {

    /**
     * A static photo URL.
     */
    data class Photo(val url: String) : SlideshowItem()

    /**
     * An Instagram Reel together with the name of its restaurant.
     */
    data class Reel(val instagramReel: InstagramReel, val restaurantName: String) : SlideshowItem()
}
