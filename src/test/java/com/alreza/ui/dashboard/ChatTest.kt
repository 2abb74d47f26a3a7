package com.alreza.ui.dashboard

import com.alreza.AppTest
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatTest : AppTest() {

    /**
     * The start of the screen report's line for an intent with the messenger's action.
     */
    private val messenger = "outside screen: Intent { act=io.intercom.android.sdk.STUB_MESSENGER"

    @Test
    fun contactUsAndTheIntercomLinkOpenTheMessengerAndUnreadRepliesShowOnTheBadge() {
        signIn()
        // Support answers: the chat SDK reports two unread conversations.
        Intercom.client().setUnreadConversationCount(2)
        phone.settle()
        assertEquals("2", (phone.top as DashboardActivity).badge(NavMenuItem.ThirdGroup.ContactUs::class.java))

        // Reading the report clears it, so the next check only sees what the drawer tap opened.
        phone.screen() // what was opened so far is reported and cleared
        openFromDrawer("Contact us")
        assertTrue(phone.screen().contains(messenger))

        phone.link("finebite://intercom")
        phone.settle()
        val screen = phone.screen()
        assertTrue(screen, screen.contains(messenger))
        // An announcement may open over the dashboard, and back closes it.
        if (phone.top is AnnouncementDialog) phone.back()
        assertTrue(phone.screen(), phone.top is DashboardActivity)
    }
}
