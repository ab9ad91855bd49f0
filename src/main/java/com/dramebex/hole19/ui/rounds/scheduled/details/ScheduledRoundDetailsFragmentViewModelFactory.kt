/*
 * Hands out the ViewModelProvider.Factory for the scheduled-round details screen as a no-argument
 * function, choosing the factory again on every call.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Uses the owner's default factory when it provides one, otherwise the fragment's.
class ScheduledRoundDetailsFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = run {
        // Reading value runs the owner's lazy initializer on the first call, so the owner must be
        // resolvable by then.
        val value = ownerDelegate.value
        val factory = if (value is HasDefaultViewModelProviderFactory)
            value else null
        if (factory != null)
            return@run factory.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        thisViewModels.defaultViewModelProviderFactory
    }
}
