package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from the producer if there are any, otherwise the owner's default creation extras,
 * falling back to [CreationExtras.Empty].
 */
class ChallengesFragmentSpecialViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null are treated the same.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Owners without HasDefaultViewModelProviderFactory get CreationExtras.Empty instead.
            val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            if (owner != null) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
