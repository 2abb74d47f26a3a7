package com.alreza.ui

import com.alreza.AppTest
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.intro.IntroActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class RouterActivityTest : AppTest() {

    @Test
    fun newUserGoesToIntroAndSignedInUserToDashboard() {
        phone.launch()
        phone.settle()
        assertTrue(phone.top is IntroActivity)
        signIn()
        assertTrue(phone.screen(), phone.top is DashboardActivity)
    }
}
