/*
 * The start command's runner (part of the phone stand-in): starts the backend replacement on
 * 127.0.0.1, points the app at it, launches the real App and RouterActivity under Robolectric and
 * carries out the user's script, printing the screen after each step. Run through Maven:
 *   mvn -B -q test -Dtest=Start -Dscript=FILE -Dtest.redirect=false
 * Script lines (one action each, # starts a comment; quote texts with spaces, also after key=):
 *   tap #id[:N] | tap "text"      type #id "text"          back          menu #id   (#id:N = the Nth view with that id)
 *   launch        (the user starts the app again from the launcher)
 *   refresh                       wait SECONDS             show          screenshot FILE.png
 *   answer ok|cancel [key=value ...]   (the outside screen the app waits on; data=URI sets the result's data)
 *   sms ["text"] (no text: the backend's last SMS)    notification N    token T (a new push token)
 *   push key=value ...   (a data message: title, text, url, image, ...; with only title and body, a notification message)
 *   link URL      web "link text"   (follow a link in the page the app's WebView shows)
 *   location LAT LON   (the GPS gets a fix)    marker N   (tap the Nth marker on the screen's map)
 *   web-go URL    (the page in the app's WebView goes to URL by itself, e.g. a web survey's callback)
 *   chat N        (support's chat, the Intercom stand-in, now has N unread conversations)
 *   settings notifications on|off   (the user switches the app's notifications in the system settings)
 */
package com.alreza.stubs.phone

import com.alreza.stubs.backend.Backend
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone's screen (Robolectric's default is smaller than any phone the app is made for).
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Start {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(API_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun run() {
        val script = System.getProperty("script") ?: error("name the script: -Dscript=FILE")
        val phone = Phone(backend)
        println("> launch")
        phone.launch()
        phone.settle()
        print(phone.screen())
        for (line in File(script).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val words = Regex("(?:[^\\s\"]|\"[^\"]*\")+").findAll(line).map { it.value.replace("\"", "") }.toList()
            val args = words.drop(1)
            val pairs = args.filter { "=" in it }.associate { it.substringBefore("=") to it.substringAfter("=") }
            try {
                when (words[0]) {
                    "tap" -> phone.tap(args[0])
                    "type" -> phone.type(args[0], args[1])
                    "back" -> phone.back()
                    "launch" -> phone.launch().also { phone.settle() }
                    "menu" -> phone.menu(args[0])
                    "refresh" -> phone.refresh()
                    "wait" -> phone.waitFor(args[0].toDouble())
                    "show" -> phone.settle()
                    "screenshot" -> phone.screenshot(File(args[0]))
                    "answer" -> phone.answer(args[0] == "ok", pairs)
                    "sms" -> phone.sms(args.getOrNull(0) ?: "Your code is ${backend.lastSmsCode()}")
                    "push" -> phone.push(if ((pairs.keys - "title" - "body").isEmpty()) emptyMap() else pairs, pairs["title"], pairs["body"])
                    "notification" -> phone.tapNotification(args[0].toInt())
                    "token" -> phone.newToken(args[0])
                    "link" -> phone.link(args[0]).also { phone.settle() }
                    "web" -> phone.web(args[0])
                    "location" -> phone.location(args[0].toDouble(), args[1].toDouble())
                    "marker" -> phone.marker(args[0].toInt())
                    "web-go" -> phone.webGo(args[0])
                    "settings" -> phone.notificationsAllowed(args[1] == "on")
                    "chat" -> io.intercom.android.sdk.Intercom.client().setUnreadConversationCount(args[0].toInt()).also { phone.settle() }
                    else -> println("  unknown action ${words[0]}")
                }
            } catch (e: Exception) {
                println("  could not: ${e.message ?: e}")
            }
            print(phone.screen())
        }
    }

    companion object {
        /** The app's API address setting (see NetConstant). */
        const val API_PROPERTY = "com.alreza.api"
    }
}
