/*
 * Builds a ViewModel factory on demand, preferring the lazily resolved owner's default factory and
 * otherwise using the fragment's own.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not at construction, defers resolving the owner until a
        // factory is actually requested.
        val current = ownerDelegate.value
        val delegateFactory = (current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return delegateFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
