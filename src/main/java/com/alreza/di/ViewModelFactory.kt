/*
 * Lets the lifecycle library obtain a view model that Dagger builds, whatever class it requests.
 */
package com.alreza.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Lazy

import javax.inject.Inject

class ViewModelFactory<VM : ViewModel> @Inject constructor(private val viewModel: Lazy<VM>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lazy keeps its first instance, so one factory always hands back the same view model.
        return viewModel.get() as T
    }
}
