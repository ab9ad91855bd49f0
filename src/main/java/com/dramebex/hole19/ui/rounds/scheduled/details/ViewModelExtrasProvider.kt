/*
 * Supplies CreationExtras for building a view model: the producer's result comes first, then the
 * owner's default extras, then an empty set.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any?>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer or a null result falls through to the owner.
        extrasProducer?.invoke()?.let { return@invoke it }

        // Reading ownerDelegate resolves the lazy owner, and a value that is not a
        // ViewModelStoreOwner makes the cast throw.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
