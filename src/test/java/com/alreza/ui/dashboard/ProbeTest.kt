package com.alreza.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alreza.AppTest
import org.junit.Test

class ProbeTest : AppTest() {
    fun dump(v: View, d: Int = 0) {
        val id = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")
        println("PROBE " + " ".repeat(d) + v.javaClass.simpleName + "#" + id + " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + ((v as? TextView)?.let { " '" + it.text + "'" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    @Test
    fun probe() {
        signIn()
        val d = phone.top as DashboardActivity
        d.menuItems.first { it is NavMenuItem.SecondGroup.News }.view.performClick()
        phone.settle()
        dump(phone.top.window.decorView)
    }
}
