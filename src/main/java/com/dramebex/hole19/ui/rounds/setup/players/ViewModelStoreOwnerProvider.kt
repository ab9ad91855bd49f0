package com.dramebex.hole19.ui.rounds.setup.players

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation and keeps no result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
