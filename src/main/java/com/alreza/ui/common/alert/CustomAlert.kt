/*
 * Builds and shows an AlertDialog from an inflated simple-alert layout. The title, message and up
 * to two buttons are shown only when they were supplied, and the rest are hidden. showAlert
 * inflates the binding, creates the dialog around its root, fills it through setUI, attaches the
 * optional dismiss callback and then shows it. Each button throttles its taps, runs its callback
 * on the main thread, and dismisses the dialog when that button asks to.
 */
package com.alreza.ui.common.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alreza.databinding.ActivitySimpleAlertBinding
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class CustomAlert(private val title: String? = null, private val message: String? = null, private val leftButton: AlertButton? = null, private val rightButton: AlertButton? = null, private val onAlertDismiss: (() -> Unit)? = null) {

    fun showAlert(layoutInflater: LayoutInflater) {
        val binding = ActivitySimpleAlertBinding.inflate(layoutInflater)
        val alertBuilder = AlertDialog.Builder(binding.root.context).setView(binding.root)
        // The dialog is created before setUI because the button handlers capture it so they can
        // dismiss it later.
        val alert = alertBuilder.create()
        setUI(binding, alert)

        // The listener runs on every dismissal, including one triggered by a button, so
        // onAlertDismiss also fires after a button with shouldDismissAlert closes the alert.
        onAlertDismiss?.also {callback ->
            alert.setOnDismissListener{ callback() }
        }

        alert.show()
    }

    private fun setUI(binding: ActivitySimpleAlertBinding, alert: AlertDialog) {
        // also returns the non-null title, so the elvis branch runs only when title is null. A
        // missing title is set to gone rather than left as an empty gap.
        title?.also {
            binding.simpleAlertTitle.text = it
            binding.simpleAlertTitle.setVisible()
        } ?: binding.simpleAlertTitle.setGone()

        message?.also {
            binding.simpleAlertMessage.text = it
            binding.simpleAlertMessage.setVisible()
        } ?: binding.simpleAlertMessage.setGone()

        leftButton?.also {
            binding.simpleAlertLeftButton.text = it.text
            // Ignore repeated taps within one second
            binding.simpleAlertLeftButton.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        // If the callback throws, the error is logged and dismiss is skipped, so
                        // the dialog stays open.
                        try {
                            leftButton.callback()
                            if (leftButton.shouldDismissAlert) {
                                alert.dismiss()
                            }
                        } catch (e: Exception) {
                            binding.simpleAlertLeftButton.getLogger().error("Click error. $e")
                        }

                    }
            binding.simpleAlertLeftButton.setVisible()
        } ?: binding.simpleAlertLeftButton.setGone()

        rightButton?.also {
            binding.simpleAlertRightButton.text = it.text
            // The same one-second throttle applies here: after a tap at 0 ms, a second tap at 400
            // ms is dropped, and a tap at 1200 ms goes through.
            binding.simpleAlertRightButton.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        try {
                            rightButton.callback()
                            if (rightButton.shouldDismissAlert) {
                                alert.dismiss()
                            }
                        } catch (e: Exception) {
                            binding.simpleAlertRightButton.getLogger().error("Click error. $e")
                        }
                    }
            binding.simpleAlertRightButton.setVisible()
        } ?: binding.simpleAlertRightButton.setGone()
    }
}
