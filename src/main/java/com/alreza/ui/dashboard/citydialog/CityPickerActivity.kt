/*
 * Shows a screen that lists cities as radio buttons and returns the user's choice to the calling
 * activity as a result. onCreate inflates the binding and gets SelectCityVM from the injected
 * factory. It then subscribes to the view model's city list, error and progress streams and wires
 * the two buttons, and only after that calls loadCities. Each loaded list rebuilds the radio group
 * and checks the user's current city. OK stores the checked city through the view model, logs an
 * analytics event and finishes with RESULT_OK, while Cancel or an empty selection finishes with
 * RESULT_CANCELED.
 */
package com.alreza.ui.dashboard.citydialog

import android.app.Activity
import android.os.Bundle
import android.widget.RadioButton
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProviders
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.City
import com.alreza.databinding.PickerLayoutBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.selectcity.SelectCityVM
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.alreza.utils.styleRadioButton
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CityPickerActivity : BaseActivity() {

    @Inject lateinit var vmFactory: ViewModelFactory<SelectCityVM>
    @Inject lateinit var appAnalytics: AppAnalytics

    private lateinit var vm: SelectCityVM
    private lateinit var binding: PickerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PickerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProviders.of(this, vmFactory).get(SelectCityVM::class.java)

        handleObservables()
        setButtonListeners()
        vm.loadCities()
    }

    private fun handleObservables() {
        // bindToLifecycle ends each subscription at the matching lifecycle event, so the handlers
        // stop touching the binding once the activity goes away.
        vm.loadedCities
                .observeOnMainThread()
                .bindToLifecycle(this)
                .subscribe { list -> createRadioButtons(list) }

        vm.apiErrors
                .bindToLifecycle(this)
                .observeOnMainThread()
                .subscribe { code -> makeToast(code) }

        // True shows the progress bar and false hides it with gone, so it takes no layout space.
        vm.progressbar
                .bindToLifecycle(this)
                .observeOnMainThread()
                .subscribe { if (it) binding.pickerProgressbar?.setVisible() else binding.pickerProgressbar?.setGone() }
    }

    private fun setButtonListeners() {
        with(binding) {
            with(pickerCancelButton) {
                // throttleFirst passes the first click and drops any further clicks in the next
                // 750 ms. A double tap at 0 ms and 300 ms therefore sets the result and finishes
                // once.
                clicks()
                        .throttleFirst(750, TimeUnit.MILLISECONDS)
                        .observeOnMainThread()
                        .subscribe {
                            try {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                            catch (error: Exception) { getLogger().error("Click error. $error") }
                        }
            }

            with(pickerOkButton) {
                clicks()
                        .throttleFirst(750, TimeUnit.MILLISECONDS)
                        .observeOnMainThread()
                        .subscribe {
                            try {
                                handleOkClick()
                                finish()
                            }
                            catch (error: Exception) { getLogger().error("Click error. $error") }
                        }
            }
        }
    }

    @VisibleForTesting
    fun handleOkClick() {
        with(binding) {
            val radioButtonId = pickerRadioGroup.checkedRadioButtonId

            // checkedRadioButtonId is -1 when no button is checked, for example when no loaded
            // city matched the current one. OK then acts like Cancel.
            if (isNotSelected(radioButtonId)) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }

            // The tag was set to the City in getRadioButton, which is why this cast holds for
            // buttons built here.
            val radioButton = pickerRadioGroup.findViewById<RadioButton>(radioButtonId)!!
            val city        = radioButton.tag as City

            vm.setUserCity(city)
            appAnalytics.logCitySelect(mapOf(AppEvent.EventParam.CITY_NAME to city.name))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun createRadioButtons(data: List<City>) {
        with(binding) {
            // Clearing first means a repeated emission replaces the list instead of appending to
            // it.
            pickerRadioGroup.removeAllViews()

            data.forEach { city: City ->
                val radioButton = getRadioButton(city)

                pickerRadioGroup.addView(radioButton)

                // Only the button whose id equals the stored current city is pre-checked. If none
                // matches, the group starts with nothing checked.
                if (vm.getCurrentCityId() == city.id) {
                    radioButton.isChecked = true
                }
            }

            // A ScrollView holds one child, so its children are removed before the radio group is
            // added back as the only one.
            with(pickerScrollView) {
                removeAllViews()
                addView(pickerRadioGroup)
            }
        }
    }

    /**
     * Each button shows the city name and carries the City itself in its tag, which handleOkClick
     * reads back.
     */
    private fun getRadioButton(item: City): RadioButton {
        return RadioButton(this).apply {
            text = item.name
            tag  = item
            styleRadioButton()
        }
    }

    /**
     * -1 is the RadioGroup id that means no button is checked.
     */
    private fun isNotSelected(radioId: Int): Boolean {
        if (radioId == -1) return true
        return false
    }
}
