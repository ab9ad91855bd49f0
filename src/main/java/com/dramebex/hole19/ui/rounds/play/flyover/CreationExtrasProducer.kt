/*
 * Supplies the CreationExtras used to build a view model. Extras from a caller-supplied producer
 * are used first, then the owner's default extras, and otherwise an empty set.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class CreationExtrasProducer<T>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<T>
) : Function0<CreationExtras> where T : ViewModelStoreOwner {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner delegate is read only when no explicit extras were produced, so the owner is
        // not resolved when it isn't needed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
