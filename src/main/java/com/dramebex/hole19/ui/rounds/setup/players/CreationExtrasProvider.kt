/*
 * Picks the creation extras used to build a view model, exposed as a plain function so it can be
 * passed wherever a producer lambda is expected.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // Extras from the producer take precedence.
        val defaultCreationExtras = extrasProducer?.invoke()
        // A null from the producer, or no producer at all, falls through; only then is the lazy
        // owner resolved.
        if (defaultCreationExtras != null) return defaultCreationExtras

        // Otherwise use the owner's default extras, or empty ones.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
