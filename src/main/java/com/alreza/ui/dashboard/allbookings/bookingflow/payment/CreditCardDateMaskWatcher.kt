package com.alreza.ui.dashboard.allbookings.bookingflow.payment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

/**
 * TextWatcher that adds a / in the date field of a credit card payment entry form
 */
class CreditCardDateMaskWatcher : TextWatcher {
    private var internalStopFormatFlag: Boolean = false
    private var previousLength : Int = 0

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = charSequence.length
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (internalStopFormatFlag) return

        // Inserting the slash fires afterTextChanged again, and this flag stops that nested call
        // from reformatting.
        internalStopFormatFlag = true

        // This only fires when the text grows, so "1" to "12" gives "12/", but deleting from "12/"
        // back to "12" lets backspace through.
        if ( ((editable.length == 2) && (previousLength < editable.length) && !(editable.contains('/'))) ) {
            //we just added the second character, check if we need a slash
            insertSlashInCardDateField(editable)
        } else if ( (editable.length > 2) && !(editable.contains('/')) ) {
            //the slash has somehow gone missing, add it back in
            insertSlashInCardDateField(editable)
        }

        internalStopFormatFlag = false
    }

    private fun insertSlashInCardDateField(editable : Editable) {
        val originalFilters = editable.filters

        // Filters are cleared so a length limit or other filter cannot reject the inserted slash.
        // They are restored afterwards.
        editable.filters = arrayOfNulls<InputFilter>(0)
        editable.insert(2, "/")

        editable.filters = originalFilters
    }

}
