/*
 * Holds the injected TermsViewSetup, which TermsActivity reads for its text and title.
 */
package com.alreza.ui.dashboard.allbookings.terms

import androidx.lifecycle.ViewModel

import com.alreza.data.TermsViewSetup

import javax.inject.Inject

class TermsViewVM @Inject constructor(val termsViewSetup: TermsViewSetup) : ViewModel()
