package com.alreza.ui.dashboard

import com.alreza.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class DashboardTest : AppTest() {

    @Test
    fun debug() {
        signIn()
        ShadowLog.stream = System.out
        println(phone.screen())
        phone.tap("Navigate up")
        phone.waitFor(1.0)
        println("open after wait=" + (phone.top as DashboardActivity).binding.dashboardDrawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START))
        println(phone.screen())
        val d = phone.top as DashboardActivity
        println("open=" + d.binding.dashboardDrawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START))
        println("toolbar nav=" + d.binding.dashboardToolbar.toolbar.navigationContentDescription + " " + d.binding.dashboardToolbar.toolbar.navigationIcon)
        d.binding.dashboardDrawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
        phone.settle()
        println("open=" + d.binding.dashboardDrawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START))
        println(phone.screen())
    }
}
