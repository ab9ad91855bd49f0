/*
 * Chooses creation extras for a ViewModel: an explicit producer wins, otherwise the owner's
 * default extras, or empty extras when the owner offers none.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer is given, so it may stay unresolved.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner that implements only ViewModelStoreOwner lands here.
                CreationExtras.Empty
            }
        }
    }
}
