/*
 * Checks that each of four drawer entries opens a WebViewActivity whose action-bar title is that
 * entry's text and whose WebView last loaded the matching URL string. Titles and URLs are resolved
 * to strings first, so the two lists of pairs compare by value and in this order.
 */
package com.alreza.ui.dashboard.web

import android.webkit.WebView
import com.alreza.AppTest
import com.alreza.R
import com.alreza.ui.dashboard.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebViewTest : AppTest() {

    @Test
    fun eachDrawerPageOpensWithItsTitleAndAddress() {
        signIn()
        val pages = listOf(
            R.string.how_it_works to R.string.url_how_it_works,
            R.string.terms_amp_conditions to R.string.url_terms_conditions,
            R.string.privacy_policy to R.string.url_privacy_policy,
            R.string.contact_details to R.string.url_contact_details
        ).map { (title, url) -> phone.app.getString(title) to phone.app.getString(url) }
        val shown = pages.map { (title, _) ->
            openFromDrawer(title)
            val page = phone.top as WebViewActivity
            val result = page.supportActionBar!!.title.toString() to
                shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // Each page is left with back before the next entry is opened, so the next
            // openFromDrawer call starts from the screen beneath it.
            phone.back()
            result
        }
        assertEquals(pages, shown)
    }
}
