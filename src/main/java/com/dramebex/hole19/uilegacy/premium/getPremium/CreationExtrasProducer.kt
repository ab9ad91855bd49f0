/*
 * Supplies view-model creation extras, using the optional caller-given producer when present and
 * the activity's default extras when it is null.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
