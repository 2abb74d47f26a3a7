/*
 * Runs the sign-in screen, which sends Google and Facebook button clicks to an AuthHandler and
 * reacts to four LoginVM streams. On creation it logs out any earlier session, builds the handler
 * and subscribes to loginSuccessful, apiErrors, showProgressbar and serverApiErrors, each bound to
 * the activity lifecycle and observed on the main thread. A successful login either opens the
 * terms dialog, whose result returns through onActivityResult to stored callbacks, or logs
 * analytics and opens SelectCityActivity with a cleared back stack. Errors hide the overlay, log a
 * failed login and show a toast or an alert.
 */
package com.alreza.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.databinding.ActivityLoginBinding
import com.alreza.databinding.ProgressBarFullScreenBinding
import com.alreza.di.ViewModelFactory
import com.alreza.net.BusinessLogicError
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.SpannableTextHelper
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.selectcity.SelectCityActivity
import com.alreza.ui.termsandconditions.TermsConditionsDialog
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setOnClickListenerDebounced
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    companion object {
        const val RC_SIGN_IN = 4321
        /**
         * Lets onActivityResult pick out the terms dialog's result from the sign-in provider
         * results that also pass through it.
         */
        const val TERMS_CONDITIONS_REQUEST_CODE = 2343
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<LoginVM>

    @Inject
    lateinit var analytics: AppAnalytics


    /**
     * Built in setupInitialState from this activity and the view model. onActivityResult calls it
     * for every request code, so it must exist before any result arrives.
     */
    internal lateinit var authHandler: AuthHandler


    private lateinit var vm: LoginVM
    private lateinit var binding: ActivityLoginBinding
    private lateinit var progressBarBinding: ProgressBarFullScreenBinding

    /**
     * Reassigned each time the terms dialog opens. The no-op defaults mean a terms result that
     * arrives before showTermsAndConditions has run does nothing.
     */
    private var callbackOnTermsAccepted: () -> Unit = {}
    private var callbackOnTermsRejected: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        // Binds the progress layout included in the login layout, so showing or hiding its root
        // toggles the overlay without inflating a second view.
        progressBarBinding = ProgressBarFullScreenBinding.bind(binding.loginProgressbar.root)
        setContentView(binding.root)
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = true
        }

        // vmFactory must already be injected at this point, or reading the lateinit field throws.
        vm = ViewModelProviders.of(this, vmFactory).get(LoginVM::class.java)

        // setupInitialState runs before the UI and subscriptions, so authHandler exists before any
        // click or result can reach it.
        setupInitialState()
        setupUI()
        setupObservables()
        applyFullScreenInsets(binding.root)
    }

    private fun setupInitialState() {
        vm.logout()

        authHandler = AuthHandler(this, vm)
    }

    private fun setupUI() {
        setupLoginButtons()
        setupTermsText()
    }

    private fun setupLoginButtons() {
        with(binding) {
            googleSignIn.setOnClickListenerDebounced {
                handleAuthClick { authHandler.setupGoogleAuth() }
            }

            facebookSignIn.setOnClickListenerDebounced {
                handleAuthClick { authHandler.setupFacebookAuth(facebookLogin) }
            }
        }
    }

    /**
     * Shows the overlay and runs authSetup only when vm.hasInternet() is true. Otherwise it shows
     * a toast, and the auth setup lambda never runs.
     */
    internal fun handleAuthClick(authSetup: () -> Unit) {
        if (vm.hasInternet()) {
            showProgressBar()
            authSetup()
        } else {
            makeToast(R.string.no_internet_connection)
        }
    }

    private fun setupTermsText() {
        SpannableTextHelper.setSelectedTextPiecesClickable(
            fullText = getString(R.string.by_signing_in_you_agree_to_our_terms_conditions),
            view = binding.termsTextView,
            url = getString(R.string.url_terms_conditions)
        )
    }

    private fun setupObservables() {

        vm.loginSuccessful
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                hideProgressBar()
                // The flag is read at each emission. When it is true, navigation waits for the
                // terms flow instead of happening now.
                if (vm.showTermsDialog) {
                    showTermsAndConditions()
                } else {
                    handleSuccessfulLogin()
                }
            }

        // Plain error messages become a toast, while BusinessLogicError values from
        // serverApiErrors get a titled alert instead.
        vm.apiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                hideProgressBar()
                makeToast(it)
                logFailedLogin()
            }
        // Lets the view model show or hide the overlay on its own, apart from the click and error
        // handlers.
        vm.showProgressbar.bindToLifecycle(this).observeOnMainThread()
            .subscribe {
                if (it) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }

        vm.serverApiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                hideProgressBar()
                logFailedLogin()
                showErrorAlert(it)
            }
    }

    private fun showErrorAlert(error: BusinessLogicError) {
        // The third positional argument is null, and the only button is OK with an empty callback,
        // so tapping it just closes the alert.
        CustomAlert(
            title = error.displayHeader,
            message = error.displayMessage,
            null,
            rightButton = AlertButton(
                text = getString(R.string.ok),
                callback = {})
        ).showAlert(layoutInflater)
    }

    private fun handleSuccessfulLogin() {
        // Reads the provider bundle from the view model before this activity and the rest of the
        // back stack are cleared.
        analytics.logSuccessfulLogin(vm.getAuthProviderAnalyticsBundle())
        launchActivityClearStack(SelectCityActivity::class.java)
    }

    private fun logFailedLogin() {
        analytics.logFailLogin(vm.getAuthProviderAnalyticsBundle())
    }

    private fun showTermsAndConditions() {
        // Login goes on once the server has the acceptance: patchTermsAccepted fires loginSuccessful.
        callbackOnTermsAccepted = {
            showProgressBar()
            vm.patchTermsAccepted()
        }
        // Any result code other than RESULT_OK, including a back-press cancel, logs out and leaves
        // the user on this screen.
        callbackOnTermsRejected = { vm.logout() }
        startActivityForResult(
            Intent(this, TermsConditionsDialog::class.java), TERMS_CONDITIONS_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sign-in provider results are handled by the auth handler first
        authHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // These callbacks run after authHandler and super have already seen the same request code.
        if (requestCode == TERMS_CONDITIONS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                callbackOnTermsAccepted()
            } else {
                callbackOnTermsRejected()
            }
        }
    }

    fun showProgressBar() {
        binding.loginProgressbar.root.setVisible()
    }

    fun hideProgressBar() {
        binding.loginProgressbar.root.setGone()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the terms dialog and from provider screens
        // started for a result.
        analytics.logLoginActivity()
    }

}
