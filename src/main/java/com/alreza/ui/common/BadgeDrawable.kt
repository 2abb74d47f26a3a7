/*
 * Draws a filled, anti-aliased circle near the top-right corner of its bounds, but only when the
 * last updateBadge call passed true. updateBadge stores the flag and invalidates the drawable so
 * that it is redrawn.
 */
package com.alreza.ui.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable

class BadgeDrawable : Drawable() {
    private val mBadgePaint: Paint
    private var mWillDraw: Boolean = false
    override fun draw(canvas: Canvas) {
        if (!mWillDraw) {
            return
        }
        val bounds = bounds
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top

        // Position the badge in the top-right quadrant of the icon.
        /*Using Math.max rather than Math.min */
        val radius = ((Math.max(width, height) / 2) / 2.5f)
        // With 48x48 bounds, radius = (48/2)/2.5 = 9.6, so the centre is (47.4, 9.6) and the drawn
        // radius is 13.6, reaching past the right edge. The coordinates come from the width and
        // height, not from bounds.left or bounds.top.
        val centreX = width - radius - 1 + 10
        val centreY = radius - 0
        canvas.drawCircle(centreX, centreY, radius + 4, mBadgePaint)
    }

    fun updateBadge(showBadge: Boolean) {
        mWillDraw = showBadge
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    override fun getOpacity() = 0

    init {
        mBadgePaint = Paint()
        mBadgePaint.color = Color.parseColor("#FC2D2D")
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL
    }
}
