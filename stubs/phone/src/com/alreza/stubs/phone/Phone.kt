/*
 * Stand-in for the phone: plays the Android system and the user around the app under Robolectric.
 * It starts the activities the app asks for (and hands their results back), finishes them, and
 * acts as a person would: tap, type, back, menu, pull to refresh, answer an outside screen, deliver
 * an SMS or a push, open a link, follow a link in a web page, take a screenshot. After each action
 * it can print the screen. Everything it drives is the project's own code.
 */
package com.alreza.stubs.phone

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.alreza.push.PushNotificationService
import com.alreza.stubs.backend.Backend
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

class Phone(val backend: Backend) {

    /** An activity on the back stack, with the request it was started for, if any. */
    class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val parent: Screen?) {
        val activity: Activity get() = controller.get()
    }

    /** A screen of another app that the app opened and waits on (sign-in, photo picker, ...). */
    class Outside(val intent: Intent, val requestCode: Int, val parent: Screen)

    val app: Application = ApplicationProvider.getApplicationContext()
    // Install-time permissions, granted as the system grants them (Robolectric grants none).
    init { shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE") }
    val stack = ArrayList<Screen>()
    val outside = ArrayList<Outside>()
    private val opened = ArrayList<String>()
    private val cleared = ArrayList<Screen>()
    private var toastsSeen = 0
    private var eventsSeen = 0

    val top: Activity get() = stack.last().activity

    /** Starts the app as the launcher does. */
    fun launch() = startIntent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1, null)

    /** Opens a link as another app would: a VIEW intent that the system resolves. */
    fun link(url: String) = startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null)

    private fun startIntent(intent: Intent, requestCode: Int, parent: Screen?) {
        val info = if (intent.component != null) null else app.packageManager.resolveActivity(intent, 0)
        val className = intent.component?.className ?: info?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (className == null || (intent.component != null && intent.component!!.packageName != app.packageName)) {
            if (requestCode >= 0 && parent != null) outside.add(Outside(intent, requestCode, parent))
            opened.add("outside screen: ${intent.toInsecureString()}${intent.extras?.let { e -> " " + e.keySet().associateWith { k -> e.get(k).let { v -> if (v is Array<*>) v.toList() else v } } } ?: ""}")
            return
        }
        val flags = intent.flags
        // A new task: the old screens leave without coming back to the front; route() destroys them once the new one is up.
        val newTask = flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0
        val oldTop = if (newTask) stack.lastOrNull() else null
        if (newTask) {
            cleared += stack.reversed()
            stack.clear()
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val existing = stack.indexOfLast { it.activity.javaClass.name == className }
            if (existing >= 0) while (stack.size > existing) close(stack.last(), deliver = false)
        }
        if (intent.component == null) intent.setClassName(app, className)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(className) as Class<Activity>
        val below = stack.lastOrNull() ?: oldTop
        below?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent)
        val screen = Screen(controller, intent, requestCode, parent)
        // One task: only the bottom screen is its root (Robolectric says every activity is).
        shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty())
        // Started for a result: it knows its caller (the Facebook SDK's login screen checks this).
        if (requestCode >= 0 && parent != null) shadowOf(controller.get()).setCallingActivity(parent.activity.componentName)
        stack.add(screen)
        controller.setup()
        below?.controller?.stop()
    }

    private fun close(screen: Screen, deliver: Boolean) {
        val index = stack.indexOf(screen)
        stack.remove(screen)
        stack.firstOrNull()?.let { shadowOf(it.activity).setIsTaskRoot(true) }
        val activity = screen.activity
        val wasTop = index == stack.size
        screen.controller.pause()
        val parent = screen.parent
        val below = stack.lastOrNull()
        if (wasTop && below != null) below.controller.restart()
        if (deliver && screen.requestCode >= 0 && parent != null && stack.contains(parent)) {
            val a = shadowOf(activity)
            shadowOf(parent.activity).receiveResult(screen.intent, a.resultCode, a.resultIntent)
        }
        if (wasTop && below != null) below.controller.resume()
        screen.controller.stop().destroy()
    }

    /** Runs the main looper and the app's network calls until the screen has been quiet a while. */
    fun settle(maxMillis: Long = 15_000) {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        var served = backend.requests().size
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val changed = route()
            val now = backend.requests().size
            if (changed || now != served) {
                served = now
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 800) {
                return
            }
            Thread.sleep(30)
        }
    }

    /** Starts what the app started and closes what it finished; true when anything moved. */
    private fun route(): Boolean {
        cleared.forEach { it.controller.stop().destroy() }
        cleared.clear()
        val instrumentation = shadowOf(app)
        val started = generateSequence { instrumentation.nextStartedActivityForResult }.toList().reversed()
        instrumentation.clearNextStartedActivities()
        val finishing = stack.filter { it.activity.isFinishing }
        val parent = stack.lastOrNull()
        finishing.reversed().forEach { close(it, deliver = true) }
        started.forEach { startIntent(it.intent, it.requestCode, parent?.takeIf { p -> stack.contains(p) } ?: stack.lastOrNull()) }
        return started.isNotEmpty() || finishing.isNotEmpty()
    }

    /** Waits as a person does: both the real clock (network, Rx timers) and the looper's clock move. */
    fun waitFor(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric draws no frames: scroll animations (an opening drawer) step here as on a frame.
            windows().forEach { w -> all(w).forEach { it.computeScroll() } }
            route()
            Thread.sleep(100)
        }
        settle()
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The view trees a person sees, topmost first: open dialogs, then the top activity. */
    fun windows(): List<View> = dialogs().reversed().mapNotNull { it.window?.decorView } + listOfNotNull(stack.lastOrNull()?.activity?.window?.decorView)

    private fun all(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Finds a view by `#id` (`#id:N` = the Nth with that id), or by its text (whole, then part), in the topmost window that has it. */
    fun find(target: String): View {
        for (w in windows()) {
            val views = all(w).toList()
            val hit = if (target.startsWith("#")) views.filter { idName(it) == target.substring(1).substringBefore(':') }
                .getOrNull(target.substringAfter(':', "1").toInt() - 1)
            else views.firstOrNull { (it as? TextView)?.text?.toString()?.trim() == target }
                ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(target) == true }
                ?: views.firstOrNull { it.contentDescription?.toString() == target }
            if (hit != null) return hit
        }
        error("nothing on screen matches $target")
    }

    /** Taps a view as a finger would: what is clickable and on top at its centre takes the tap. */
    fun tap(target: String) {
        val t = find(target)
        // A finger on a text field focuses it.
        if (t is EditText) t.requestFocus()
        // A link inside a text (a ClickableSpan) whose words are the target takes the tap.
        val spans = ((t as? TextView)?.text as? android.text.Spanned)?.let { s -> s.getSpans(0, s.length, android.text.style.ClickableSpan::class.java)
            .filter { target in s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() } }
        if (!spans.isNullOrEmpty()) return spans[0].onClick(t).also { settle() }
        val c = IntArray(2).also { t.getLocationOnScreen(it) }
        val x = c[0] + t.width / 2
        val y = c[1] + t.height / 2
        val under = windows().first { w -> all(w).any { it === t } }.let { w -> all(w).toList() }.lastOrNull { v ->
            val l = IntArray(2).also { v.getLocationOnScreen(it) }
            v.isClickable && x >= l[0] && x < l[0] + v.width && y >= l[1] && y < l[1] + v.height
        }
        var v: View? = t
        while (v != null && !v.isClickable && v !is Checkable) v = v.parent as? View
        // A disabled view takes the tap and does nothing.
        (if (t.isClickable) t else under ?: v ?: t).takeIf { it.isEnabled }?.performClick()
        settle()
    }

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed()
        // As the system's back key does: down and up through the window (to the focused view, if any), then the activity.
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Picks an options-menu item by id: from a toolbar's own menu, else through the activity. */
    fun menu(id: String) {
        val itemId = app.resources.getIdentifier(id.removePrefix("#"), "id", app.packageName)
        val toolbar = windows().flatMap { all(it).toList() }.filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(itemId) != null }
        if (toolbar != null) toolbar.menu.performIdentifierAction(itemId, 0) else shadowOf(top).clickMenuItem(itemId)
        settle()
    }

    /** Pulls to refresh the first visible SwipeRefreshLayout. */
    fun refresh() {
        val layout = windows().flatMap { all(it).toList() }.filterIsInstance<SwipeRefreshLayout>().first()
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    /** Answers the newest outside screen the app waits on, as its user would. */
    fun answer(ok: Boolean, extras: Map<String, String>) {
        val pending = outside.removeLast()
        if (pending.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            // The system's permission dialog: allow grants every permission asked for.
            val names = pending.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            if (ok) shadowOf(app).grantPermissions(*names)
            val result = if (ok) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
            // The answer goes to the screen that asked, which may lie below the top one.
            val asker = stack.lastOrNull { shadowOf(it.activity).lastRequestedPermission?.requestCode == pending.requestCode } ?: pending.parent
            asker.activity.onRequestPermissionsResult(pending.requestCode, names, IntArray(names.size) { result })
            return settle()
        }
        val data = Intent()
        extras.forEach { (k, v) -> if (k == "data") data.data = Uri.parse(v) else data.putExtra(k, v) }
        val code = if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED
        shadowOf(pending.parent.activity).receiveResult(pending.intent, code, data)
        settle()
    }

    /** Delivers an SMS as the SMS Retriever broadcasts it. */
    fun sms(text: String) {
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text), SmsRetriever.SEND_PERMISSION)
        settle()
    }

    /** Delivers a push message to the app's messaging service. */
    fun push(data: Map<String, String>, title: String?, body: String?) {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        val notification = if (title != null || body != null) RemoteMessage.Notification(title, body) else null
        service.onMessageReceived(RemoteMessage(data, notification))
        settle()
    }

    /** Issues a new push token to the app's messaging service, as Firebase does. */
    fun newToken(token: String) {
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken(token)
        settle()
    }

    /** The user switches the app's notifications on or off in the system settings. */
    fun notificationsAllowed(on: Boolean) = shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(on)

    /** Taps a posted notification (1 = the first posted of those still shown). */
    fun tapNotification(index: Int) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val n = shadowOf(manager).allNotifications.sortedBy { it.`when` }[index - 1]
        // Started as the system does, not for a result: Robolectric's send() passes the PendingIntent's request code.
        startIntent(Intent(shadowOf(n.contentIntent).savedIntent), -1, null)
        settle()
    }

    /** Follows the link with this text in the page that the top screen's WebView shows. */
    fun web(linkText: String) {
        val webView = windows().flatMap { all(it).toList() }.filterIsInstance<WebView>().first()
        val page = shadowOf(webView).lastLoadedUrl
        val html = URL(page).readText()
        val href = Regex("<a[^>]*href=\"([^\"]+)\"[^>]*>\\s*([^<]*)</a>").findAll(html)
            .firstOrNull { it.groupValues[2].trim().contains(linkText) }?.groupValues?.get(1) ?: error("no link $linkText on $page")
        navigate(webView, URL(URL(page), href).toString())
        settle()
    }

    /** The page in the top screen's WebView goes to this URL, as its own script would (e.g. a survey's callback). */
    fun webGo(url: String) {
        navigate(windows().flatMap { all(it).toList() }.filterIsInstance<WebView>().first(), url)
        settle()
    }

    private fun navigate(webView: WebView, url: String) {
        val client = shadowOf(webView).webViewClient
        // Overridden: done, unless the app loads the URL into this same view itself (then it is fetched as below).
        if (client.shouldOverrideUrlLoading(webView, url) && shadowOf(webView).lastLoadedUrl != url) return
        if (url.startsWith("http")) {
            val c = URL(url).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            if (c.responseCode in 300..399) return navigate(webView, java.net.URI(url).resolve(c.getHeaderField("Location")).toString())
        }
        webView.loadUrl(url)
    }

    /** The device's GPS gets a fix here (last known location, and listeners are told). */
    fun location(lat: Double, lon: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        settle()
    }

    /** The map (stand-in) of the top screen's SupportMapFragment, if it has one. */
    private fun map(): GoogleMap? = ((stack.lastOrNull()?.activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<SupportMapFragment>()?.firstOrNull())
        ?.let { f -> SupportMapFragment::class.java.getDeclaredField("map").apply { isAccessible = true }.get(f) as GoogleMap }

    /** Taps the Nth marker (1 = the first added) on the top screen's map. */
    fun marker(index: Int) {
        map()!!.let { it.clickMarker(it.markers[index - 1]) }
        settle()
    }

    fun screenshot(file: File) {
        val root = windows().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        dialogs().forEach { d -> d.window?.decorView?.let { v -> android.graphics.Canvas(bitmap).also { c -> c.translate(((bitmap.width - v.width) / 2).toFloat(), ((bitmap.height - v.height) / 2).toFloat()); v.draw(c) } } }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The visible texts of the top screen and its dialogs, toasts shown since, and outside screens opened. */
    fun screen(): String = buildString {
        val top = stack.lastOrNull()
        appendLine("screen: ${top?.activity?.javaClass?.simpleName ?: "(none: the app has closed)"}" +
                (if (dialogs().isNotEmpty()) " + dialog" else "") + (top?.activity?.title?.let { " \"$it\"" } ?: ""))
        for (w in windows()) for (v in all(w)) {
            val text = (v as? TextView)?.text?.toString()?.trim().orEmpty()
            val id = idName(v)
            if (text.isNotEmpty() || (v is EditText) || (v.isClickable && id != null && v !is ViewGroup))
                appendLine("  ${v.javaClass.simpleName}${id?.let { "#$it" } ?: ""}${if (v is android.widget.CompoundButton) (if (v.isChecked) " [x]" else " [ ]") else ""}: $text")
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) appendLine("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = toasts
        // The analytics stand-in writes its events to the log.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics")
        events.drop(eventsSeen).forEach { appendLine("  analytics: ${it.msg}") }
        eventsSeen = events.size
        map()?.markers?.forEachIndexed { i, m -> appendLine("  map marker ${i + 1}: ${m.position.latitude},${m.position.longitude}") }
        opened.forEach { appendLine("  $it") }
        opened.clear()
        backend.newRequests().forEach { appendLine("  backend: $it") }
    }
}
