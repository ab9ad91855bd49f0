/*
 * Chooses the CreationExtras used to create a view model, trying sources in a fixed order.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider<out O: ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<O>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins; without one, the owner's default extras if it offers a
        // default factory, else Empty. Reading the owner resolves its Lazy.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
