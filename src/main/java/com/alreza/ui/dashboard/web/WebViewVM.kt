/*
 * Holds the injected WebViewSetup for WebViewActivity across configuration changes.
 */
package com.alreza.ui.dashboard.web

import androidx.lifecycle.ViewModel
import com.alreza.data.WebViewSetup
import javax.inject.Inject

class WebViewVM @Inject constructor(val webViewSetup: WebViewSetup) : ViewModel()
