/*
 * Supplies CreationExtras for view model creation, using an optional producer and otherwise
 * falling back to the activity's defaults.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FacilityProfileViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a null producer, the activity's default extras are returned; a non-null producer's
        // result is always used instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
