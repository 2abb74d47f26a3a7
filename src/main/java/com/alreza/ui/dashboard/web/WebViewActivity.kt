package com.alreza.ui.dashboard.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.databinding.ActivityWebViewBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import javax.inject.Inject

/** INTENT - extra WebViewSetup [EXTRA_WV_SETUP] */
class WebViewActivity : BaseActivity() {

    private lateinit var vm: WebViewVM
    private lateinit var binding: ActivityWebViewBinding

    @Inject
    lateinit var vmFactory: ViewModelFactory<WebViewVM>

    companion object {
        const val EXTRA_WV_SETUP = "EXTRA_WEB_VIEW_SETUP"
        const val REQUEST_SELECT_FILE = 100
        const val RESULT_CALLBACK_URL = "RESULT_CALLBACK_URL"
        const val RESULT_CALLBACK_URL_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vmFactory must already be injected here, or the lateinit access throws.
        vm = ViewModelProviders.of(this, vmFactory)[WebViewVM::class.java]
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWebView()
        setActionBar()
        WindowInsetsHelper.applyFullScreenInsetsForToolbarActivity(binding.root, binding.webViewToolbar.toolbar)
        // Prepend https:// when the URL carries no http or https scheme.
        val urlToLoad = vm.webViewSetup.let {
            if (it.urlToLoad.startsWith("http://", ignoreCase = true) || it.urlToLoad.startsWith("https://", ignoreCase = true)) {
                it.urlToLoad
            } else {
                "https://${it.urlToLoad}"
            }
        }
        binding.webView.loadUrl(urlToLoad)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            exitConditionally()
            return true
        } else {
            return false
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first, and only on the first page does it fall through to
        // the exit path.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            exitConditionally()
        }
    }

    private fun exitConditionally() {
        // With no exitConfirmationDialog set, the elvis branch exits at once; otherwise the
        // confirm button calls exit and cancel does nothing.
        vm.webViewSetup.exitConfirmationDialog?.let {
            val header = it.header
            val text = it.text
            val cancelButton = AlertButton(
                    it.cancelButtonText ?: getString(R.string.cancel), {})
            val okButton = AlertButton(
                    it.confirmButtonText ?: getString(R.string.ok), { exit() })

            CustomAlert(header, text, cancelButton, okButton).showAlert(layoutInflater)
        } ?: exit()
    }

    private fun exit() {
        // When this is the only activity in its task, plain finishing would leave nothing behind,
        // so RouterActivity is launched with launchActivityClearStack instead.
        if (this.isTaskRoot) {
            launchActivityClearStack(RouterActivity::class.java)
        } else {
            finish()
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.webViewToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The close icon replaces the default up arrow unless hideCloseButton is set.
            if (!vm.webViewSetup.hideCloseButton) setHomeAsUpIndicator(R.drawable.ic_close)
            title = vm.webViewSetup.toolbarTitle
        }
    }

    private fun configureWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.webViewProgressbar?.setVisible()
            }

            // Returning true means the WebView does not handle the navigation itself, and
            // non-callback URLs are loaded again in this same WebView so links stay inside the
            // screen.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null && url.startsWith("finebite://")) {
                    // setResult comes before finish so that the caller receives the callback URL.
                    setResult(RESULT_CALLBACK_URL_CODE,
                            Intent().apply { putExtra(RESULT_CALLBACK_URL, url) })
                    finish()
                    true
                } else if (url != null) {
                    view?.loadUrl(url)
                    true
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webViewProgressbar?.setGone()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                binding.webViewProgressbar?.setGone()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Only one chooser callback is kept, so a new request overwrites any pending one.
            override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                this@WebViewActivity.filePathCallback = filePathCallback
                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // The callback is answered with null and cleared so no stale request stays
                    // pending, and returning false reports that no chooser was shown.
                    this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@WebViewActivity.filePathCallback = null
                    makeToast(getString(R.string.something_went_wrong))
                    return false
                }
                return true
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // With LOAD_NO_CACHE, every load is fetched from the network rather than from the cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result that arrives after the callback was cleared is ignored.
            if (filePathCallback == null) {
                return
            }
            val results = when (resultCode) {
                RESULT_OK -> {
                    // Multiple picks arrive in clipData with one Uri per item, so two picked files
                    // give an array of two Uris. A single pick has no clipData, so parseResult
                    // reads its Uri from data. A cancel or any other non-OK code passes null.
                    data?.clipData?.let { clipData ->
                        Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                    } ?: WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                }
                else -> null
            }
            filePathCallback!!.onReceiveValue(results)
            // Clearing the callback after use makes a repeated result hit the null check above and
            // be dropped.
            this.filePathCallback = null
        }
    }
}
