/*
 * Shows the injected terms as bulleted HTML under a toolbar titled with the restaurant name.
 * onCreate must get the view model before setting up the action bar and the text, because both
 * read vm.termsViewSetup. The toolbar binding wraps a view inside the activity layout, so the
 * layout is inflated first. Tapping the home icon, shown as a close icon, finishes the activity.
 */
package com.alreza.ui.dashboard.allbookings.terms

import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import androidx.lifecycle.ViewModelProviders

import com.alreza.R
import com.alreza.databinding.ActivityTermsBinding
import com.alreza.databinding.ToolbarBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity

import javax.inject.Inject

class TermsActivity : BaseActivity() {

    @Inject lateinit var vmFactory: ViewModelFactory<TermsViewVM>

    private lateinit var vm: TermsViewVM
    private lateinit var binding: ActivityTermsBinding
    private lateinit var toolbarBinding: ToolbarBinding

    companion object {

        const val EXTRA_TERMS_SETUP = "EXTRA_TERMS_SETUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this, vmFactory).get(TermsViewVM::class.java)

        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = ToolbarBinding.bind(binding.termsToolbar.root)
        setActionBar()

        setStringsAsBulletPoints(vm.termsViewSetup.termsText)
    }

    private fun setStringsAsBulletPoints(termsText: List<String>) {

        // Bullet as an HTML entity
        val bulletChar = "&#8226; "

        // Each entry becomes a bullet line, e.g. ["A", "B"] gives "&#8226; A<br/>&#8226; B<br/>".
        val termsArrayWithBulletPoints = termsText.map { "$bulletChar$it<br/>" }

        // reduce throws on an empty list, so termsText must hold at least one entry.
        val formattedText = termsArrayWithBulletPoints.reduce { acc, s -> acc + s }

        // Html.fromHtml turns the br tags into line breaks and the entity into a bullet.
        binding.termsTextView.text = Html.fromHtml(formattedText)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        // Returns false even after finish, so the framework still goes on with its normal menu
        // handling.
        return false
    }

    private fun setActionBar() = setSupportActionBar(toolbarBinding.toolbar).apply {
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.ic_close)
            this?.title = getTermsToolbarTitle(vm.termsViewSetup.restaurantName)
        }
    }

    private fun getTermsToolbarTitle(restaurantName: String) =
        "${getString(R.string.terms_amp_conditions)}: $restaurantName"
}
