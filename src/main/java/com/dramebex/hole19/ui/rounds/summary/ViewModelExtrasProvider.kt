package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer extras win, and a null producer or a null result falls back to the activity's defaults.
 */
class ViewModelExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the activity's extras when no producer is given or it yields none
        return activity.defaultViewModelCreationExtras
    }
}
