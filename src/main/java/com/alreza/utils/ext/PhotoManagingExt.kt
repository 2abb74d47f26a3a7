/*
 * Loads an image URL into an ImageView through Glide, optionally cropping it to a circle, and
 * passes an optional ProgressBar to SimpleRequestListener.
 */
package com.alreza.utils.ext

import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.setPhoto(url: String?, progressBar: ProgressBar? = null, rippleEffect: Boolean = false) {
    // A null URL returns before any Glide request, so the view keeps its current image.
    url ?: return

    Glide
        .with(context)
        .load(url)
        .listener(SimpleRequestListener(progressBar))
        .into(this)

    // Clipping to the outline makes the drawn image follow the view's shaped background.
    this.clipToOutline = true
    // The ripple is always borderless here.
    if (rippleEffect) addRippleEffect(true)
}

fun ImageView.setCircularPhoto(url: String?, progressBar: ProgressBar? = null) {
    url ?: return

    Glide
        .with(context)
        .load(url)
        .apply(RequestOptions().circleCrop())
        .listener(SimpleRequestListener(progressBar))
        .into(this)
    this.clipToOutline = true
}
