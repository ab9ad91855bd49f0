/*
 * Exposes the activity's view model store as a function, read on each call.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LeaderboardViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
