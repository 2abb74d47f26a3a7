package com.alreza.ui.login

import com.alreza.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class LoginTest : AppTest() {

    @Test
    fun facebookDebug() {
        ShadowLog.stream = System.out
        openSignIn()
        phone.tap("#facebookSignIn")
        println(phone.screen())
        println(phone.stack.map { it.activity.javaClass.name })
        println(phone.outside.map { it.intent })
    }
}
