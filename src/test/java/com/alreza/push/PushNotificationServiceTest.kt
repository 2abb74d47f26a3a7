/*
 * Checks that a new push token reaches the backend after sign-in and that each kind of push opens
 * its own screen. A data message carrying a url is posted on one channel, and tapping it goes
 * through the router to a restaurant's details. A message with only a title and text is posted on
 * another channel and opens the news. Taps pick notifications by the order they were posted, so
 * the two pushes must stay in this order.
 */
package com.alreza.push

import android.app.Notification
import android.app.NotificationManager
import com.alreza.AppTest
import com.alreza.ui.dashboard.news.NewsActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PushNotificationServiceTest : AppTest() {

    @Test
    fun newTokenIsSentAndPushesOpenTheirScreens() {
        signIn()
        phone.newToken("token-2")
        phone.link("finebite://news")
        phone.settle()
        // After settling, the backend's most recent device token must be the one just handed to
        // the phone.
        assertEquals("token-2", backend.lastDeviceToken())

        val manager = phone.app.getSystemService(NotificationManager::class.java)
        // A data message: its url opens through the router.
        phone.push(mapOf("title" to "Sakura", "text" to "Omakase tonight", "url" to "finebite://cities/1/places/12"), null, null)
        // `single()` fails unless exactly one notification has been posted so far.
        val data = shadowOf(manager).allNotifications.single()
        assertEquals("4214453", data.channelId)
        phone.tapNotification(1)
        assertTrue(phone.screen(), phone.top is RestaurantDetailsActivity)

        // A notification message opens the news.
        phone.push(emptyMap(), "Hello", "News for you")
        // Both notifications are posted now, so the identity check picks the one that is not the
        // data message.
        val notification = shadowOf(manager).allNotifications.first { it !== data }
        assertEquals("4214454", notification.channelId)
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The second posted.
        phone.tapNotification(2)
        assertTrue(phone.screen(), phone.top is NewsActivity)
    }
}
