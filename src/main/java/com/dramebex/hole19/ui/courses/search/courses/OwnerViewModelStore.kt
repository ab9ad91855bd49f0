/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the lazy on the first read.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
