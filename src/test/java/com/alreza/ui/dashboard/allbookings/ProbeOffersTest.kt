package com.alreza.ui.dashboard.allbookings

import com.alreza.AppTest
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.NavMenuItem
import org.junit.Test

class ProbeOffersTest : AppTest() {
    @Test
    fun probe() {
        backend.bookAsSeededUser("""{"offerId":105,"peopleCount":1,"extraAnswers":[]}""")
        signIn()
        phone.tap("Navigate up")
        phone.waitFor(0.5)
        val d = phone.stack.first().activity as DashboardActivity
        val item = d.menuItems.single { it is NavMenuItem.FirstGroup.YourBookings }
        println("PROBE enabled=${item.view.isEnabled} clickable=${item.view.isClickable} shown=${item.view.isShown}")
        val t = phone.find("Your bookings")
        println("PROBE found=$t parent=${t.parent} isItem=${t.parent === item.view} ${t.parent?.parent === item.view}")
        phone.tap("Your bookings")
        println("PROBE after " + phone.screen())
    }
}
