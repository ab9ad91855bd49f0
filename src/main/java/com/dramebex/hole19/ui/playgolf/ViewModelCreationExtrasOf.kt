/*
 * Chooses the CreationExtras for building a view model: the producer's result first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun PlayGolfFragment.viewModelCreationExtrasOf(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<Any>,
): CreationExtras {
    // The owner is cast to ViewModelStoreOwner without a check, so a non-owner throws
    // ClassCastException; an owner without a default factory falls through.
    return (extrasProducer?.invoke()) as? CreationExtras
        ?: ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
