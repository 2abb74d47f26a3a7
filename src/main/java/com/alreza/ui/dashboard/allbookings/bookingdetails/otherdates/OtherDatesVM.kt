/*
 * Holds the injected OtherDatesSetup, from which the activity reads the dates, the city and the
 * title.
 */
package com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates

import androidx.lifecycle.ViewModel

import com.alreza.data.OtherDatesSetup

import javax.inject.Inject

class OtherDatesVM @Inject constructor(
    val otherDatesSetup: OtherDatesSetup
) : ViewModel() {
}
