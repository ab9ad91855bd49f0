/*
 * Supplies the CreationExtras used to build a ViewModel. A caller-given producer takes priority,
 * and the lazy owner is resolved only when no producer was passed.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class RoundScheduleConfirmationExtrasProducer(
    private val extrasProducer : (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, or empty extras if the owner has none
        return extrasProducer?.invoke() ?: run {
            // Reading the Lazy here, not in the constructor, keeps owner resolution deferred until
            // extras are actually needed.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
