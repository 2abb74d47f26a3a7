/*
 * Opens the history list from the drawer and checks one visit's details alert. It then reseeds a
 * third visit, refreshes, and checks each row's bottom padding after the rows are bound again.
 */
package com.alreza.ui.dashboard.history

import androidx.recyclerview.widget.RecyclerView
import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.allbookings.reseed
import com.alreza.ui.dashboard.openFromDrawer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryTest : AppTest() {

    @Test
    fun historyListsPastVisitsATapShowsTheDetailsAndOnlyTheLastRowKeepsTheBottomPadding() {
        signIn()
        openFromDrawer("History")
        assertTrue(backend.requests().contains("GET /me/history -> 200"))
        phone.tap("Olive & Thyme")
        val alert = phone.screen()
        assertTrue(alert, "Transaction details" in alert && "Restaurant: Olive & Thyme\nType: Dinner\nPrice: Free\nDate: " in alert)
        phone.tap("OK")

        // A refresh brings a third visit: the rows are bound again at new positions.
        backend.reseed { it.getAsJsonArray("history").add(JsonParser.parseString("""{"day": -40, "name": "Sakura House", "price": "120 PLN", "type": "Lunch"}""")) }
        phone.refresh()
        val list = phone.top.findViewById<RecyclerView>(R.id.historyRecyclerView)!!
        // Children are sorted by adapter position, since the view order need not match the list
        // order after rebinding. This gives one bottom padding per visible row, in list order.
        val padding = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { it.paddingBottom }
        // Three rows: the two seeded visits plus the one added above.
        assertEquals(phone.screen(), 3, padding.size)
        assertEquals(listOf(0, 0), padding.take(2))
        assertTrue(padding.last() > 0)
    }
}
