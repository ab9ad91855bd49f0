/*
 * Called as a function to yield CreationExtras for creating a ViewModel; the lazy owner is read
 * only when no explicit producer was passed.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the given extras, else the owner's default extras, else empty extras.
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A local copy lets the null check smart-cast the nullable function property before it is
        // called.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            return extrasProducer()
        }

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
