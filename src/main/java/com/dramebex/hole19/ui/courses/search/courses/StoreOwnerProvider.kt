/*
 * Exposes an owner producer as a function type and calls it again on every invoke, with no
 * caching.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
