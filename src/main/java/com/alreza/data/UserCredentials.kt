/*
 * Holds a user's email, optional phone and names, and checks each one with validation extensions.
 */
package com.alreza.data

import com.alreza.utils.ext.isEmailValid
import com.alreza.utils.ext.isFirstNameValid
import com.alreza.utils.ext.isLastNameValid
import com.alreza.utils.ext.isPhoneValid

data class UserCredentials(
    val email: String,
    val phone: String?,
    val firstName: String,
    val lastName: String
) {
    fun areValid(): Boolean {
        if (!firstName.isFirstNameValid()) return false
        if (!lastName.isLastNameValid()) return false
        if (!email.isEmailValid()) return false
        // A null phone counts as valid, so only a phone that is present gets checked.
        if (!(phone?.isPhoneValid() ?: true)) return false

        return true
    }
}
