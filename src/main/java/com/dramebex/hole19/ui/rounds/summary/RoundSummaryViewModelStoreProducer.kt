/*
 * Hands out the activity's ViewModelStore through a no-argument function and reads it only when
 * invoked, so ViewModels live in the activity's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Use this class to initialize viewModels lazily
 */

class RoundSummaryViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
