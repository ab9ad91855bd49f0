/*
 * Returns the ViewModelStore of an owner that is resolved lazily.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PerformanceViewModelsStore(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on the first call, and later calls reuse that same
        // owner.
        return owner.value.viewModelStore
    }
}
