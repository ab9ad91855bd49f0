/*
 * Supplies view model creation extras: the producer's result when a producer is given, otherwise
 * the activity's default extras.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ScorecardViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
    }
}
