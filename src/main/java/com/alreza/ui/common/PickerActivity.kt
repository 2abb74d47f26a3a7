/*
 * Shows the options of a PickerType received through the launching intent as radio buttons and
 * returns the user's choice to the caller. onCreate reads the picker, and finishes at once if it
 * is missing. Otherwise it sets the title from the picker's subtype, builds one button per option,
 * and wires throttled OK and Cancel clicks. OK with a checked button writes that option into
 * picker.selected and returns the whole picker with RESULT_OK. Cancel, or OK with nothing checked,
 * returns RESULT_CANCELED.
 */
package com.alreza.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.alreza.R
import com.alreza.databinding.PickerLayoutBinding
import com.alreza.utils.hasChecked
import com.alreza.utils.styleRadioButton
import com.alreza.utils.tagOfCheckedOne
import com.alreza.utils.ext.logger
import com.alreza.utils.ext.setGone
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Lets the user pick one of the options of a [PickerType] from a list of radio buttons.
 */
class PickerActivity : AppCompatActivity() {
    private lateinit var binding: PickerLayoutBinding
    /**
     * Assigned only when the intent carries a non-null extra; every other method reads it, so none
     * may run before that assignment in onCreate.
     */
    private lateinit var picker: PickerType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PickerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When this check fails the activity finishes without calling setResult, so the caller
        // receives Android's default RESULT_CANCELED.
        if (
            intent.hasExtra(PickerType.PICKER_TYPE) && intent.getSerializableExtra(PickerType.PICKER_TYPE) != null
        ) {
            picker = intent.getSerializableExtra(PickerType.PICKER_TYPE) as PickerType
            setupUI()
            createRadioButtons(picker.options)
            setupButtonListeners()
        } else {
            finish()
        }
    }

    private fun setupUI() {
        // The when is used as an expression over a sealed hierarchy, so it must name every leaf;
        // adding a PickerType subtype will not compile until a branch is added here.
        binding.pickerTitle.text = when (picker) {
            is PickerType.Restaurant.Type -> getString(R.string.pick_restaurant_type)
            is PickerType.Restaurant.Price -> getString(R.string.pick_prices_range)
            is PickerType.Date.Day -> getString(R.string.picker_date)
            is PickerType.Date.PartOfDay -> getString(R.string.pick_time_of_the_day)
            is PickerType.Offer.Type -> getString(R.string.pick_type)
        }
        binding.pickerProgressbar.setGone()
    }

    private fun setupButtonListeners() {
        // throttleFirst lets the first tap through and drops taps within the next 750 ms, so a
        // double tap cannot finish the activity twice; exceptions are caught and logged instead of
        // escaping the subscriber.
        binding.pickerCancelButton.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    setCancelAndFinish()
                } catch (e: Exception) {
                    binding.pickerCancelButton.logger.error("Click error. $e")
                }
            }

        binding.pickerOkButton.clicks()
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    handleOkClick()
                } catch (e: Exception) {
                    binding.pickerOkButton.logger.error("Click error. $e")
                }
            }
    }

    @VisibleForTesting
    internal fun handleOkClick() {
        with(binding.pickerRadioGroup) {
            // Pressing OK with no checked option is treated exactly like Cancel.
            if (hasChecked()) {
                setSuccessAndFinish(this)
            } else {
                setCancelAndFinish()
            }
        }
    }

    @VisibleForTesting
    internal fun setCancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun setSuccessAndFinish(radioGroup: RadioGroup) {
        // getRadioButton stores the option text as the tag, so the cast yields the chosen option;
        // the picker is mutated and sent back whole, keeping its subtype and options.
        picker.selected = radioGroup.tagOfCheckedOne() as String
        val intent = Intent()
        intent.putExtra(PickerType.PICKER_RETURN_RESULT, picker)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun createRadioButtons(data: List<String>) {
        // Clearing first keeps repeated calls from duplicating buttons.
        binding.pickerRadioGroup.removeAllViews()
        data.forEach {
            getRadioButton(it).also { rb ->
                binding.pickerRadioGroup.addView(rb)
                // Matching is by exact string equality with picker.selected, so a previous choice
                // is shown pre-checked; if no option equals it, nothing starts checked.
                if (it == picker.selected) {
                    rb.isChecked = true
                }
            }
        }
        // The group is put back as the scroll view's only child; clearing the scroll view first
        // detaches the group if it was already there, so addView does not receive a view that
        // still has a parent.
        binding.pickerScrollView.also {
            it.removeAllViews()
            it.addView(binding.pickerRadioGroup)
        }
    }

    private fun getRadioButton(item: String): RadioButton {
        return RadioButton(this).also {
            it.text = item
            // The tag equals the text and is what setSuccessAndFinish reads back as the result.
            it.tag = item
            it.styleRadioButton()
        }
    }
}
