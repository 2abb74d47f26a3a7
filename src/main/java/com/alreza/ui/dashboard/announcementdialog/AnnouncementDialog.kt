/*
 * Shows the session's pending announcement in an activity sized like a dialog, with a web view for
 * its page and a single button. onCreate inflates the layout and gets the view model. It
 * subscribes to the view model's streams, then finishes right away when no announcement is stored.
 * Otherwise it sizes the window, loads the page and wires the button. A tap may open the button
 * URL through the deep-link handler and then asks the view model to mark the announcement read.
 * The dialog closes only after that request succeeds, and error values pushed to apiErrors appear
 * as toasts.
 */
package com.alreza.ui.dashboard.announcementdialog

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.alreza.data.UserDetails
import com.alreza.databinding.AnnouncementDialogBinding
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setOnClickListenerDebounced
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class AnnouncementDialog : BaseActivity() {

    @Inject lateinit var vmFactory: ViewModelFactory<AnnouncementVM>
    @Inject lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var vm: AnnouncementVM

    private lateinit var binding: AnnouncementDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnnouncementDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProviders.of(this, vmFactory).get(AnnouncementVM::class.java)
        // Subscriptions are made before the null check, so they are in place before the button can
        // trigger a read.
        handleObservables()
        // With no announcement in the session there is nothing to show, so the activity closes
        // before any view setup.
        val announcement = vm.getAnnouncement() ?: return finish()
        setupDialogSize()
        setupWebView(announcement)
        setupButton(announcement)
        applyBottomInsets(binding.root)
    }

    private fun setupDialogSize() {
        val screenWidth: Int = resources.displayMetrics.widthPixels
        val screenHeight: Int = resources.displayMetrics.heightPixels
        val layoutParams = binding.announcementRoot.layoutParams
        // Example: on a 1080 x 2000 px screen the root becomes 972 px wide and 1200 px high.
        layoutParams.height = (screenHeight * DIALOG_HEIGHT_FACTOR).toInt()
        layoutParams.width = (screenWidth * DIALOG_WIDTH_FACTOR).toInt()
        // Assigning the params back makes the view apply the new size.
        binding.announcementRoot.layoutParams = layoutParams
    }

    private fun setupWebView(announcement: UserDetails.Announcement) {
        val webView = binding.announcementWebView
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        // An announcement may come without a page; the button still shows.
        announcement.webviewUrl?.let { webView.loadUrl(it) }
    }

    private fun setupButton(announcement: UserDetails.Announcement) {
        val button = binding.announcementButton
        button.redButtonText.setText(announcement.buttonText)
        button.redButtonIcon.setGone()
        button.redButton.addRippleEffect()
        button.redButton.setOnClickListenerDebounced {
            // A null or blank button URL only skips navigation. The read request is sent either
            // way, so the dialog can still be dismissed.
            announcement.buttonUrl?.let { if(it.isNotBlank()) goToUrl(it) }
            vm.readAnnouncement(announcement.id)
        }
    }

    private fun handleObservables() {
        vm.apiErrors
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe { makeToast(it) }
        vm.announcementRead
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe { finish() }
    }

    private fun goToUrl(url : String) {
        // The handler returns null for URLs it cannot map, and then nothing is started.
        val intent = deepLinkHandler.getScreenIntent(url, true)
        intent?.let {
            startActivity(it)
        }
    }

    companion object {
        private const val DIALOG_HEIGHT_FACTOR = 0.6
        private const val DIALOG_WIDTH_FACTOR = 0.9
    }
}
