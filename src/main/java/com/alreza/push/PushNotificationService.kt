/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and stores the
 * registration token in the session. onMessageReceived picks one of two sendNotification
 * overloads. Messages carrying a data map become a DataMessage and are posted on the news channel
 * with a circle-cropped large icon loaded through Glide. Notification-only messages are posted on
 * the default channel, and tapping them opens NewsActivity. Dagger fills the injected fields in
 * onCreate, which must happen before any callback touches session.
 */
package com.alreza.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alreza.R
import com.alreza.data.DataMessage
import com.alreza.net.ApiClient
import com.alreza.session.Session
import com.alreza.ui.dashboard.news.NewsActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.android.AndroidInjection
import io.intercom.android.sdk.push.IntercomPushClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Each overload posts to its own channel ID; on Android O and later a channel must exist under the
 * ID passed to NotificationCompat.Builder, or the notification is not shown.
 */
private const val NEWS_NOTIFICATION_CHANNEL_ID = "4214453"
private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "4214454"

class PushNotificationService @Inject constructor() : FirebaseMessagingService() {

    @Inject
    lateinit var session: Session
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var gson: Gson

    private val intercomPushClient = IntercomPushClient()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Keeps the latest registration token; Firebase calls this again whenever the token
        // rotates, so the stored value is overwritten each time.
        session.deviceToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // The data map takes precedence: if it has any entry, the notification block of the same
        // message is ignored.
        if (data.isNotEmpty()) {
            val title = data["title"] ?: ""
            val text = data["text"] ?: ""
            val image = data["image"]
            // Missing title and text become empty strings, image and notificationId stay null, and
            // a missing url falls back to a fixed deep link, so the tap intent always has a URI.
            val intentUrl = data["url"] ?: "finebite://news"
            val notificationId = data["notificationId"]
            sendNotification(DataMessage(title, text, intentUrl, image, notificationId))
        } else if (remoteMessage.notification != null) {
            sendNotification(remoteMessage.notification!!)
        }
    }

    private fun sendNotification(content: RemoteMessage.Notification) {
        val intent = Intent(this, NewsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // A random request code keeps this PendingIntent distinct from earlier ones, and
        // FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT
                    or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(this, DEFAULT_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(content.title ?: "")
            .setContentText(content.body ?: "")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_push_circular)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                DEFAULT_NOTIFICATION_CHANNEL_ID,
                content.title ?: "",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 means each notification-only message replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun sendNotification(content: DataMessage) {
        // Computed once so that both Glide callbacks below post under the same ID; the
        // notificationId field of DataMessage is not read here.
        val notificationId = getNotificationId()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Finebite"
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(NEWS_NOTIFICATION_CHANNEL_ID, name, importance)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, NEWS_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // Tapping opens whatever activity handles the message URL through ACTION_VIEW, rather than
        // a fixed screen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(content.url))
        val pendingIntent = PendingIntent.getActivity(
            this, UUID.randomUUID().hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE)

        // The notification is posted only from onResourceReady, so if the icon bitmap never loads,
        // nothing is shown; the small icon and tap intent are also set there.
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.ic_circular_app_icon)
            .apply(RequestOptions.circleCropTransform())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notificationBuilder
                        .setLargeIcon(resource)
                        .setSmallIcon(R.drawable.ic_push_circular)
                        .setContentIntent(pendingIntent)

                    NotificationManagerCompat.from(this@PushNotificationService)
                        .notify(notificationId, notificationBuilder.build())
                }
            })
        // With an image, a second load posts again under the same ID, so whichever bitmap arrives
        // last ends up as the large icon.
        if (content.image != null) {
            Glide.with(this)
                .asBitmap()
                .load(content.image)
                .apply(RequestOptions.circleCropTransform())
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        notificationBuilder
                            .setLargeIcon(resource)
                            .setSmallIcon(R.drawable.ic_push_circular)
                            .setContentIntent(pendingIntent)

                        NotificationManagerCompat.from(this@PushNotificationService)
                            .notify(notificationId, notificationBuilder.build())
                    }
                })
        }
    }

    /**
     * Builds the ID from the day of month plus the time of day as digits. For example, the 31st at
     * 23:59:59 gives "31235959" → 31235959, well within Int range, and a leading zero simply
     * drops, so "05093007" → 5093007. Two messages within the same second get the same ID, and the
     * later one replaces the earlier.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getNotificationId() =
        SimpleDateFormat("ddHHmmss").format(Date()).toInt()
}
