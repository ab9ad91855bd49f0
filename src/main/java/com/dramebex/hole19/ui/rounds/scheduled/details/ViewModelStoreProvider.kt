/*
 * Returns the view model store of the lazily resolved owner; reading ownerDelegate resolves it if
 * needed, and a value that is not an owner throws.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
