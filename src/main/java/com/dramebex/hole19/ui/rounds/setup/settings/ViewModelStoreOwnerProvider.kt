/*
 * Wraps an owner producer; each call runs the producer again without caching.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
