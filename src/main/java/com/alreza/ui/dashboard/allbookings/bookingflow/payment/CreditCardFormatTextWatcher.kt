package com.alreza.ui.dashboard.allbookings.bookingflow.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.alreza.data.booking.payment.LocalCreditCardData

/**
 * TextWatcher that keeps the card number field to plain digits, at most 16, because the fragment
 * validates and sends the text as it is. A pasted "4242 4242 4242 4242" becomes
 * "4242424242424242". The masked saved card ("••••••••••••4242") is left alone.
 */
class CreditCardFormatTextWatcher(private val editText: EditText) : TextWatcher {
    private var internalStopFormatFlag: Boolean = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (internalStopFormatFlag || editable.contains(LocalCreditCardData.TWELVE_DOTS)) return

        val digits = editable.toString().filter { it in '0'..'9' }.take(16)
        if (digits.length == editable.length) return

        // Replacing the text fires afterTextChanged again, and this flag stops that nested call.
        internalStopFormatFlag = true
        editable.replace(0, editable.length, digits)
        editText.setSelection(editable.length)
        internalStopFormatFlag = false
    }
}
