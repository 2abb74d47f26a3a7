/*
 * Lets the user type a code and submit it through EnterCodeVM. Binding and view model are created
 * first because every listener and subscription set up afterwards reads them. A Done click shows
 * the progress overlay and calls vm.applyCode. Each of the view model's three streams hides the
 * overlay: success logs analytics and shows an alert whose OK finishes the activity, and errors
 * show a toast.
 */
package com.alreza.ui.dashboard.entercode

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.CodeResponse
import com.alreza.databinding.ActivityEnterCodeAlertBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.hideKeyboard
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnterCodeActivity : BaseActivity() {

    @Inject lateinit var vmFactory: ViewModelFactory<EnterCodeVM>

    @Inject lateinit var appAnalytics: AppAnalytics

    internal lateinit var vm: EnterCodeVM

    private lateinit var binding : ActivityEnterCodeAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterCodeAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProviders.of(this, vmFactory).get(EnterCodeVM::class.java)

        setupTextWatcher()
        setupClickListeners()
        handleObservables()
        // The text watcher runs only after the text changes, so this call sets the starting state,
        // and an empty field begins with Done disabled.
        validateEnterCode()
    }

    private fun setupTextWatcher() {
        binding.enterCodeTextEdit.addTextChangedListener(SimpleTextWatcher {
            validateEnterCode()
        })
    }

    @SuppressLint("CheckResult")
    private fun setupClickListeners() {

        // throttleFirst passes the first click and drops further clicks within 750 ms, so a double
        // tap calls finish once.
        binding.enterCodeCancelBttn.clicks()
                .throttleFirst(750L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        finish()

                    } catch (e: Exception) {
                        binding.enterCodeCancelBttn.getLogger().error("Click error. $e")
                    }
                }

        // Two taps 400 ms apart send one request; a tap after a full second sends another, and the
        // view model disposes the earlier one.
        binding.enterCodeDoneBttn.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        hideKeyboard()
                        binding.enterCodeProgressbar.root.setVisible()
                        vm.applyCode(binding.enterCodeTextEdit.text.toString())

                    } catch (e: Exception) {
                        binding.enterCodeDoneBttn.getLogger().error("Click error. $e")
                    }
                }
    }

    private fun validateEnterCode() {
        // Done is enabled only when the text has a non-whitespace character: "" or "   " disables
        // it, " a " enables it, and the code is sent untrimmed.
        binding.enterCodeDoneBttn.isEnabled = !binding.enterCodeTextEdit.text.isNullOrBlank()
    }

    @SuppressLint("CheckResult")
    private fun handleObservables() {

        // Success logs analytics with the code stored by the latest applyCode call, then shows the
        // server's header and message.
        vm.codeApplied
                .observeOnMainThread()
                .bindToLifecycle(this)
                .subscribe {
                    binding.enterCodeProgressbar.root.setGone()
                    appAnalytics.logCodeSuccess(vm.analyticsParams)
                    showInfoAlert(it)
                }

        // The error streams only hide the overlay and toast, so the screen stays open and the user
        // can edit the code and retry.
        vm.apiErrors
                .bindToLifecycle(this)
                .observeOnMainThread()
                .subscribe {
                    binding.enterCodeProgressbar.root.setGone()
                    makeToast(it)
                }

        vm.serverApiErrors
                .bindToLifecycle(this)
                .observeOnMainThread()
                .subscribe {
                    binding.enterCodeProgressbar.root.setGone()
                    makeToast(it.displayMessage)
                }
    }

    /**
     * The single OK button finishes the activity, which is the only way a successful code closes
     * this screen.
     */
    private fun showInfoAlert(response: CodeResponse) {
        val header = response.displayHeader
        val message = response.displayMessage
        val positiveButton = AlertButton(getString(R.string.ok), {finish()})
        val alert = CustomAlert(header, message, null, positiveButton)
        alert.showAlert(layoutInflater)
    }
}
