/*
 * Exposes the activity's own view model store as an extension.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

val ComponentActivity.ownerViewModelStore: ViewModelStore
    get() = viewModelStore
