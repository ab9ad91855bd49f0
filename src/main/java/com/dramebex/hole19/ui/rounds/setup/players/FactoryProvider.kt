/*
 * Picks the view model factory as a plain function, based on whether the lazily resolved owner has
 * a default factory.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Uses the owner's default factory, falling back to the fragment's.
class FactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that same
        // owner.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
