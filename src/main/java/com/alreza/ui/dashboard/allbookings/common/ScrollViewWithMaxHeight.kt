/*
 * A scroll view that caps its own measured height, by default at 65% of the screen height read in
 * each constructor. onMeasure rewrites the parent's height spec so the cap applies in every
 * measure mode, and setMaxHeight replaces the cap.
 */
package com.alreza.ui.dashboard.allbookings.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import kotlin.math.min

class ScrollViewWithMaxHeight: ScrollView {

    private var maxHeight: Int = 0

    constructor(context: Context) : super(context) {
        // Calculate 65% of the screen height
        maxHeight = (context.resources.displayMetrics.heightPixels * 0.65).toInt()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Calculate 65% of the screen height
        maxHeight = (context.resources.displayMetrics.heightPixels * 0.65).toInt()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        // Calculate 65% of the screen height
        maxHeight = (context.resources.displayMetrics.heightPixels * 0.65).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec

        // A cap of zero or below disables the limit and passes the parent's spec through
        // unchanged.
        if (maxHeight > 0) {
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)

            // With a cap of 1300 px (65% of a 2000 px screen), AT_MOST 1800 becomes AT_MOST 1300.
            // UNSPECIFIED becomes AT_MOST 1300, so shorter content still wraps. EXACTLY 900 stays
            // EXACTLY 900.
            heightSpec = when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.AT_MOST ->
                    // Limit maximum based on maximal height.
                    MeasureSpec.makeMeasureSpec(min(heightSize, maxHeight), MeasureSpec.AT_MOST)
                MeasureSpec.UNSPECIFIED ->
                    // Parent doesn't limit the height.
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                MeasureSpec.EXACTLY ->
                    // Ensure result is not bigger than target height.
                    MeasureSpec.makeMeasureSpec(min(heightSize, maxHeight), MeasureSpec.EXACTLY)
                else -> heightMeasureSpec
            }
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * The cap is only read during measurement, so a new value takes effect on the next layout
     * pass.
     */
    fun setMaxHeight(height: Int) {
        maxHeight = height
    }
}
