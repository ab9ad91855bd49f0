/*
 * Supplies creation extras for building a view model. It uses the optional producer's result and
 * falls back to the activity's defaults when there is no producer or it returns null.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ProfileSettingsViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var result: CreationExtras? = null
        if (extrasProducer != null) {
            result = extrasProducer.invoke()
        }

        if (result == null) {
            result = activity.defaultViewModelCreationExtras
        }

        return result
    }
}
