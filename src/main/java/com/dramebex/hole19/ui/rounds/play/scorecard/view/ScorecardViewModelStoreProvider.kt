/*
 * Supplies the activity's view model store, read from the activity on each call.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScorecardViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
