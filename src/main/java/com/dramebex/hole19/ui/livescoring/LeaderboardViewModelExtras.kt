/*
 * Supplies creation extras for a view model, using the given producer when present and otherwise
 * the activity's defaults.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LeaderboardViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity)
    : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
