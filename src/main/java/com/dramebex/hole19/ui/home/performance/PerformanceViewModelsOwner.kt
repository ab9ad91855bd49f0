/*
 * Adapts an owner-producing function, calling it again on every invoke instead of caching its
 * result.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.ViewModelStoreOwner

class PerformanceViewModelsOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
