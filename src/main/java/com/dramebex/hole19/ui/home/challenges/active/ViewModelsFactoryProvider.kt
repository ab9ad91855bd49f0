/*
 * Picks the view model factory for a lazily resolved owner, using the owner's default factory when
 * it provides one and the fragment's otherwise.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProvider<out F: Fragment, out O: ViewModelStoreOwner>(
    private val fragment: F,
    private val ownerDelegate: Lazy<O>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that is not a HasDefaultViewModelProviderFactory falls back to the fragment's
        // factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
