package com.alreza.utils.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Apply dim effect to this view.
 */
fun View.applyDim(dimAmount: Float = 0.3f) {
    ColorDrawable(Color.BLACK).run {
        // Bounds come from the current size, so a later resize does not resize the dim.
        setBounds(0, 0, width, height)
        // Alpha runs from 0 to 255, so the default 0.3 gives (255 * 0.3).toInt() = 76.
        alpha = (0xff * dimAmount).toInt()
        overlay.add(this)
    }
}

/**
 * Clears the view overlay, removing the dim added by applyDim.
 */
fun View.clearDim() = overlay.clear()

fun View.setAsRead() { this.alpha = .5F }
fun View.setAsUnread() { this.alpha = 1F }
