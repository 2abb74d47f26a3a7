/*
 * Shows the user's referral code and share text, and lets them either share it through the system
 * chooser or skip for now. onCreate inflates the layout, gets InviteFriendsVM from the injected
 * factory, subscribes to its three streams, wires the buttons and only then asks the VM to load.
 * Results are observed on the main thread and bound to the activity's lifecycle. The skip button
 * and system back leave the same way: to RouterActivity when this is the task root, otherwise by
 * finishing. Sharing reads the code the VM kept from its last successful load.
 */
package com.alreza.ui.dashboard.invitefriends

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.databinding.ActivityInviteFriendsBinding
import com.alreza.databinding.RedButtonLayoutBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InviteFriendsActivity @Inject constructor() : BaseActivity() {
    @Inject
    lateinit var vmFactory: ViewModelFactory<InviteFriendsVM>
    /**
     * Obtained through ViewModelProviders, so the same InviteFriendsVM instance is kept across
     * configuration changes of this activity.
     */
    private lateinit var vm: InviteFriendsVM
    private lateinit var binding: ActivityInviteFriendsBinding
    private lateinit var redButtonBinding: RedButtonLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendsBinding.inflate(layoutInflater)
        // The red button is an included layout; binding it separately gives typed access to its
        // text and icon views.
        redButtonBinding = RedButtonLayoutBinding.bind(binding.inviteFriendButton.root)
        setContentView(binding.root)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Requests dark status-bar icons, which suit a light background behind the status bar.
        insetsController?.isAppearanceLightStatusBars = true
        vm = ViewModelProviders.of(this, vmFactory).get(InviteFriendsVM::class.java)
        // Subscriptions must exist before loadInviteFriendsData runs: the VM's streams are
        // PublishSubjects, which do not replay, so anything emitted earlier would be lost.
        setupObservables()
        setupUI()
        vm.loadInviteFriendsData()
        setupBackPressHandler()
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check; it is
        // turned off only when getNavigationBottomPadding() returns 60.
        if (getNavigationBottomPadding() == 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Apply bottom insets preserving existing horizontal padding
        WindowInsetsHelper.applyBottomInsetsPreservingHorizontalPadding(binding.root)
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When nothing sits below this screen in the task, finishing would leave the app,
                // so RouterActivity is launched with the stack cleared instead.
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else
                    finish()
            }
        })
    }

    private fun setupObservables() {
        // Each emission fills the code box and the summary text.
        vm.inviteFriendsData.observeOnMainThread()
                .bindToLifecycle(this)
                .subscribe {
                    binding.inviteFriendsCodeContainer.text = it.referralCode
                    binding.inviteFriendsSummary.text = it.shareCodeText
                }
        vm.apiErrors.bindToLifecycle(this).observeOnMainThread()
                .subscribe {
                    makeToast(it)
                }
        vm.progressbar.bindToLifecycle(this).observeOnMainThread()
                .subscribe {
                    binding.inviteFriendsProgressbar.apply {
                        // True shows the progress bar; false hides it with setGone.
                        if (it) setVisible() else setGone()
                    }
                }
    }

    private fun setupUI() {
        binding.inviteFriendButton.root.addRippleEffect()
        redButtonBinding.redButtonText.text = getString(R.string.share_with_friends)
        redButtonBinding.redButtonIcon.setGone()
        binding.inviteFriendsNextTimeButton.apply {
            text = SpannableString(getString(R.string.i_will_do_it_later))
                    .apply {
                        // Underlines the whole label, from index 0 to its length.
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
        }.clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe({
            try {
                // Same exit rule as the back handler.
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else
                    finish()
            } catch (e: Exception) {
                binding.inviteFriendsNextTimeButton.getLogger().error("Click error. $e")
            }
        })
        binding.inviteFriendButton.root.clicks().throttleFirst(750, TimeUnit.MILLISECONDS).observeOnMainThread().subscribe({
            try {
                // referralCode stays empty until the VM's first successful load, so a tap before
                // then shares only a space followed by the how-it-works link.
                val sharingText = "${vm.referralCode} ${getString(R.string.url_how_it_works)}"
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, sharingText)
                }.let {
                    // The chooser lets the user pick the target app; any exception from starting
                    // it is caught and logged below.
                    startActivity(Intent.createChooser(it, getString(R.string.share_with_friends)))
                }
            } catch (e: Exception) {
                binding.inviteFriendButton.root.getLogger().error("Click error. $e")
            }
        })

    }
}
