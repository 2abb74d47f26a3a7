/*
 * Styles radio buttons and queries radio groups. styleRadioButton sets the text and padding, takes
 * its tint from getButtonTintList, and converts its dp padding to pixels with getPxFromDp. The
 * group helpers both read checkedRadioButtonId.
 */
package com.alreza.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorRes
import androidx.annotation.Px
import com.alreza.R

fun RadioButton.styleRadioButton(@ColorRes checkedColor: Int = R.color.colorPrimary) {
    setTextColor(Color.BLACK)
    textSize = 16F
    buttonTintList = getButtonTintList(context, checkedColor)
    val leftPadding = getPxFromDp(22, resources.displayMetrics)
    val topPadding = getPxFromDp(12, resources.displayMetrics)
    // The existing right padding is kept; only left, top and bottom are replaced.
    setPadding(leftPadding, topPadding, paddingRight, getPxFromDp(12, resources.displayMetrics))
    layoutParams = (LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ))
    invalidate()
}

/**
 * RadioGroup reports -1 when no button is checked.
 */
fun RadioGroup.hasChecked() = checkedRadioButtonId != -1

/**
 * Returns null when nothing is checked, or when the checked button has no tag.
 */
fun RadioGroup.tagOfCheckedOne() = findViewById<RadioButton>(checkedRadioButtonId)?.tag

/**
 * The negated attribute in the first state set means "not checked", so unchecked buttons are
 * tinted black and checked ones take checkedColor.
 */
private fun getButtonTintList(context: Context, @ColorRes checkedColor: Int) =
    ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
        ),
        intArrayOf(
            context.getColor(R.color.black),
            context.getColor(checkedColor),
        ),
    )

/**
 * The result is truncated toward zero: 12dp at a density of 1.33 gives 15.96, which becomes 15px.
 */
@Px
private fun getPxFromDp(dp: Int, displayMetrics: DisplayMetrics): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    ).toInt()
