/*
 * Empty ViewModel that IntroActivity obtains through the injected ViewModelFactory.
 */
package com.alreza.ui.intro

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class IntroVM @Inject constructor() : ViewModel()
