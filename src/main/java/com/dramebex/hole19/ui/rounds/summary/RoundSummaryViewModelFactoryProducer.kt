/*
 * Wraps the activity's default ViewModel factory as a no-argument function, so the factory is read
 * only when invoked.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Use this class to initialize viewModels lazily with component activity
 */

class RoundSummaryViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
