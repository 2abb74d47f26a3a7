/*
 * Opens invite friends from the drawer and checks the code and share text fetched from the
 * backend. It then presses share and inspects the chooser intent that Robolectric records.
 */
package com.alreza.ui.dashboard.invitefriends

import android.content.Intent
import android.os.Looper
import com.alreza.AppTest
import com.alreza.ui.dashboard.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InviteFriendsTest : AppTest() {

    @Test
    fun theCodeAndTextAreShownAndShareOpensTheShareSheet() {
        signIn()
        openFromDrawer("Invite friends")
        assertTrue(backend.requests().contains("GET /invite -> 200"))
        val screen = phone.screen()
        assertTrue(screen, phone.top is InviteFriendsActivity && "#inviteFriendsCodeContainer: INVITE-U1" in screen &&
            "Join me and get a welcome offer with my code INVITE-U1" in screen)

        // Clicks the view directly, then idles the main looper so the chooser has been started
        // before it is read.
        phone.find("#inviteFriendButton").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(phone.app).peekNextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text begins with the code followed by a space.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("INVITE-U1 "))
    }
}
