/*
 * Gives the view model store of the lazily resolved owner, which is resolved on first use.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The cast throws if the owner is null or not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
