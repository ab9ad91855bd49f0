/*
 * Called as a function to yield the ViewModelProvider.Factory for a ViewModel lookup, resolving
 * the lazy owner on each call.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's.
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        // Reached for owners without a default factory, so the non-null return type is met by the
        // fragment's own default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
