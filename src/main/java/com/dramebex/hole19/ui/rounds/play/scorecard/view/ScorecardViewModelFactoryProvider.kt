/*
 * Supplies the activity's default view model factory, read from the activity on each call rather
 * than kept.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ScorecardViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
