/*
 * Lets the user edit their first name, last name, email and phone, and saves them through
 * UserDetailsVM. onCreate fills the fields from the view model's stored credentials. Saving and
 * closing both read the fields back into a UserCredentials. A save shows a progress bar, and
 * whichever result stream answers hides it again. After a successful update, a phone that is
 * unverified or changed sends the user to VerifyPhoneActivity, whose OK result closes this screen,
 * while leaving with edited fields first asks whether to discard or save.
 */
package com.alreza.ui.dashboard.userdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.UserCredentials
import com.alreza.databinding.ActivityUserDetailsBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.common.SimpleTextWatcher
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.ext.value
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class UserDetailsActivity : BaseActivity() {
    @Inject
    lateinit var vmFactory: ViewModelFactory<UserDetailsVM>
    @Inject
    lateinit var appAnalytics: AppAnalytics
    private lateinit var vm: UserDetailsVM
    /**
     * Both vm and binding are assigned at the start of onCreate, before any helper that reads them
     * runs.
     */
    private lateinit var binding: ActivityUserDetailsBinding

    // Closes this screen once the phone verification reports success
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before setUI, which reads the stored credentials from it.
        vm = ViewModelProviders.of(this, vmFactory).get(UserDetailsVM::class.java)
        binding = ActivityUserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActionBar()
        setUI()
        handleObservables()

        WindowInsetsHelper.applyTopInsetsOnlyForToolbarActivity(binding.root, binding.userDetailsToolbar.toolbar)

        // The sample hint is set only when focus arrives on an empty field; any other focus change
        // clears it.
        binding.credentialsLayout.phoneET.setOnFocusChangeListener { _, hasFocus ->
            if (binding.credentialsLayout.phoneET.text.isNullOrBlank() && hasFocus) {
                binding.credentialsLayout.phoneET.hint = "+48 123 456 789"
            } else {
                binding.credentialsLayout.phoneET.hint = null
            }
        }
    }

    private fun setUI() {
        fillFieldsWithCredentials(vm.getUserCredentials())
        // The watcher is attached after the fields are filled, so filling does not fire it;
        // fillFieldsWithCredentials refreshes the explanation itself instead.
        binding.credentialsLayout.phoneET.addTextChangedListener(SimpleTextWatcher {
            updatePhoneVerificationExplanation()
        })
    }

    /**
     * Compares the stored phone with the field text, so stored "+48 600" against typed "+48 601"
     * counts as changed.
     */
    private fun hasPhoneChanged() = vm.getUserPhone() != binding.credentialsLayout.phoneET.value()

    private fun updatePhoneVerificationExplanation() {
        // The explanation shows when the phone is unverified or edited, but only if the field is
        // not blank. For example, a verified phone retyped identically hides it, and an unverified
        // phone with an empty field also hides it.
        if (!vm.isPhoneVerified() || hasPhoneChanged()) {
            if (binding.credentialsLayout.phoneET.value().isBlank().not()) {
                binding.credentialsLayout.phoneVerificationExplanation.text = vm.getPhoneVerificationExplanation()
                binding.credentialsLayout.phoneVerificationExplanation.setVisible()
                return
            }
        }

        binding.credentialsLayout.phoneVerificationExplanation.setGone()
    }

    private fun fillFieldsWithCredentials(credentials: UserCredentials) {
        binding.credentialsLayout.firstNameET.setText(credentials.firstName, TextView.BufferType.EDITABLE)
        binding.credentialsLayout.lastNameET.setText(credentials.lastName, TextView.BufferType.EDITABLE)
        binding.credentialsLayout.emailET.setText(credentials.email, TextView.BufferType.EDITABLE)
        binding.credentialsLayout.phoneET.setText(credentials.phone, TextView.BufferType.EDITABLE)

        updatePhoneVerificationExplanation()
    }

    private fun handleObservables() {
        // On success, a verified and unchanged phone only gets a toast and the screen stays open.
        // Any other phone starts verification with the typed number.
        vm.userUpdated.observeOnMainThread().bindToLifecycle(this).subscribe {
            binding.detailsProgressbar.progressBar.setGone()
            appAnalytics.logDetailsEdit()
            if (vm.isPhoneVerified() && !hasPhoneChanged()) {
                makeToast(R.string.successful_update)
                return@subscribe
            }
            verifyPhoneNumber()
        }
        // Plain API errors appear as a toast, while server errors below get an alert with their
        // own header and message; both hide the progress bar.
        vm.apiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            binding.detailsProgressbar.progressBar.setGone()
            makeToast(it)
        }
        vm.serverApiErrors.bindToLifecycle(this).observeOnMainThread().subscribe {
            binding.detailsProgressbar.progressBar.setGone()
            CustomAlert(it.displayHeader, it.displayMessage, null, AlertButton(getString(R.string.ok), {}))
                .showAlert(layoutInflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for every item, including the two it handles.
        when (item.itemId) {
            android.R.id.home -> ifFilledModifiedShowAlertOrFinish()
            R.id.userDetailsSave -> {
                // The fields are sent as they stand, and the progress bar stays until one of the
                // streams in handleObservables answers.
                vm.updateDetails(getFilledCredentials())
                binding.detailsProgressbar.progressBar.setVisible()
            }
        }
        return false
    }

    override fun onBackPressed() = ifFilledModifiedShowAlertOrFinish()

    /**
     * Closes at once when the view model finds no edited field; otherwise the discard-or-save
     * alert decides.
     */
    private fun ifFilledModifiedShowAlertOrFinish() {
        vm.hasFieldChanged(getFilledCredentials()).let {
            if (it.not()) {
                finish()
                return
            }
        }
        showAlert()
    }

    private fun showAlert() {
        // Saving from the alert follows the same path as the toolbar save, so this screen does not
        // close here; it closes only after a successful phone verification.
        val rightButtonCallback = {
            binding.detailsProgressbar.progressBar.setVisible()
            vm.updateDetails(getFilledCredentials())
        }

        CustomAlert(getString(R.string.close_without_saving_title),
            getString(R.string.close_without_saving_message),
            AlertButton(getString(R.string.close), { finish() }),
            AlertButton(getString(R.string.save), rightButtonCallback)).showAlert(layoutInflater)

    }

    private fun getFilledCredentials() =
        UserCredentials(
            binding.credentialsLayout.emailET.value(), binding.credentialsLayout.phoneET.value(),
            binding.credentialsLayout.firstNameET.value(), binding.credentialsLayout.lastNameET.value()
        )

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.user_detauls_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun setActionBar() {
        setSupportActionBar(binding.userDetailsToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = getString(R.string.your_details)
        }
    }

    private fun verifyPhoneNumber() {
        val intent = Intent(this, VerifyPhoneActivity::class.java).apply {
            // The typed number, not the stored one, goes to verification under the
            // "new_phone_number" extra; the launcher above closes this screen on RESULT_OK.
            putExtra("new_phone_number", binding.credentialsLayout.phoneET.value())
        }
        activityResultLauncher.launch(intent)
    }
}
