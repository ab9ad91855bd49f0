/*
 * Exposes the activity's default view model factory as an extension property.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

val ComponentActivity.viewModelFactory: ViewModelProvider.Factory
    get() = defaultViewModelProviderFactory
