/*
 * Checks whether the app may post notifications, and offers a prompt that can send the user to the
 * app's system settings page. showAlert builds a CustomAlert with two buttons: cancel does nothing
 * except close the alert, and settings opens the app details screen through openAppSettings and
 * then closes it. Both buttons keep the default shouldDismissAlert of true.
 */
package com.alreza.ui.common.alert

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import com.alreza.R

object AskNotificationAlert {

    fun areNotificationsAllowed(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun showAlert(layoutInflater: LayoutInflater) {
        val context = layoutInflater.context
        val title = context.getString(R.string.enable_notifications_title)
        val message = context.getString(R.string.enable_notifications_message)
        val cancelButton = AlertButton(text = context.getString(R.string.cancel), callback = { })
        val settingsButton = AlertButton(text = context.getString(R.string.settings), callback = { openAppSettings(context) })

        CustomAlert(title = title, message = message, leftButton = cancelButton,
                rightButton = settingsButton).showAlert(layoutInflater)
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme with this app's own package name tells the settings screen which
        // app's details page to show.
        val uri = Uri.fromParts("package", context.getPackageName(), null)
        intent.data = uri
        context.startActivity(intent)
    }
}
