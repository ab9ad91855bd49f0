/*
 * Supplies the CreationExtras used when view models are built. The lazy owner is resolved only
 * when no explicit extras producer is given.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PerformanceViewModelsExtras(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    // Explicit extras first, then the owner's default extras, otherwise empty extras
    override fun invoke(): CreationExtras {
        // An owner without a default factory gives null here, so the chain falls through to empty
        // extras.
        return extrasProducer?.invoke() ?: owner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras } ?: CreationExtras.Empty
    }
}
