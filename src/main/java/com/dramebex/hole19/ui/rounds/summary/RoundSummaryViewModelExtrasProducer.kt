/*
 * Supplies creation extras for building a ViewModel and prefers a producer given by the caller.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Use this class to initialize viewModels lazily
 */

class RoundSummaryViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when the producer is null or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
