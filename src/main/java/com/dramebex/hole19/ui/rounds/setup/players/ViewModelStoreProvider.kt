package com.dramebex.hole19.ui.rounds.setup.players

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Returns the view model store of the lazily resolved owner.
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
