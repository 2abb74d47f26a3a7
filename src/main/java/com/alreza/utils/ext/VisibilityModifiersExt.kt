package com.alreza.utils.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alreza.R
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Add a ripple to the foreground of a view when touched.
 * @param [isBorderless] : Set to true if the ripple should be outside the view bounds.
 */
fun View.addRippleEffect(isBorderless: Boolean = false) {
    val attrs = if (isBorderless)
        intArrayOf(R.attr.selectableItemBackgroundBorderless)
    else
        intArrayOf(R.attr.selectableItemBackground)

    // The attribute resolves against this context's theme, and the TypedArray must be recycled
    // once read.
    val ta = this.context.obtainStyledAttributes(attrs)
    val drawable = ta.getDrawable(0)
    // The drawable is read before recycle, because the array must not be used afterwards.
    ta.recycle()

    this.foreground = drawable
}

fun Activity.hideKeyboard() {
    val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new detached View stands in so that currentFocus is never
    // dereferenced as null.
    inputMethodManager.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken,
        0
    )
}

/**
 * Launch the browser and open an url from the button.
 * If [url] is null or blank set the view to gone.
 */
fun View.launchBrowserOnClickOrHideViewIfNull(url: String?) {
    // A blank url hides the view just as a null one does.
    if (!url.isNullOrBlank()) {
        setVisible()
        clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                // A missing browser or a bad url is only logged and does not crash the click.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    this.context.startActivity(intent)
                } catch (e: Exception) {
                    logger.error("Click error. $e")
                }
            }
        return
    }
    this.setGone()
}
