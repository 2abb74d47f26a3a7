/*
 * String checks for form fields, using platform patterns for phone and email.
 */
package com.alreza.utils.ext

import android.util.Patterns

fun String.isFirstNameValid() = !this.isBlank()

fun String.isLastNameValid() = !this.isBlank()

/**
 * Both tests must pass, so a pattern match of eight characters or fewer still fails.
 */
fun String.isPhoneValid() = Patterns.PHONE.matcher(this).matches() && this.length > 8

fun String.isEmailValid() = this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
