/*
 * Gives the ViewModelStore of a lazily resolved owner; the owner is resolved on the first invoke,
 * not at construction.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
