/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class RoundScheduleConfirmationStoreProducer(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
