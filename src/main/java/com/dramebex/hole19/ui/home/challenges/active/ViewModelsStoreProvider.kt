/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is first resolved when invoke
 * runs, not at construction.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider<out O: ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<O>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
