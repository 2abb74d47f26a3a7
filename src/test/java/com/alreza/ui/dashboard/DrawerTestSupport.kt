package com.alreza.ui.dashboard

import android.view.View
import android.widget.TextView
import com.alreza.AppTest
import com.alreza.R
import org.robolectric.shadows.ShadowLog

/** Opens the drawer with the toolbar's button, as a user does, and taps the menu item with this text. */
fun AppTest.openFromDrawer(text: String) {
    phone.tap("Navigate up")
    phone.waitFor(0.5)
    (phone.top as DashboardActivity).menuItems.first { it.view.findViewById<TextView>(R.id.navItemText)!!.text == text }
        .view.performClick()
    phone.settle()
}

/** The drawer item's counter, or null while it is hidden. */
fun DashboardActivity.badge(item: Class<out NavMenuItem>): String? =
    menuItems.single { item.isInstance(it) }.view.findViewById<TextView>(R.id.navItemBadge)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

/** How many times the analytics stand-in was given this event. */
fun analyticsEvents(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("$name ") }
