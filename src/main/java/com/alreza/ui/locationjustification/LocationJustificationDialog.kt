/*
 * Shows a screen from its view binding and closes itself when its continue button is tapped.
 * Clicks are mapped to Unit, rate-limited and handled on the main thread. Any exception thrown
 * while closing is logged instead of rethrown.
 */
package com.alreza.ui.locationjustification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alreza.databinding.ActivityLocationJustificationDialogBinding
import com.alreza.utils.ext.getLogger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class LocationJustificationDialog : AppCompatActivity() {

    private lateinit var binding: ActivityLocationJustificationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocationJustificationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // throttleFirst passes the first click and drops further clicks for the next 750 ms, so a
        // quick double tap calls finish only once.
        RxView.clicks(binding.locationJustificationContinueBttn).map(VoidToUnit)
            .throttleFirst(750, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe {
                try {
                    finish()
                } catch (error: Exception) {
                    getLogger(binding.locationJustificationContinueBttn).error("Click error. $error")
                }
            }
    }
}
