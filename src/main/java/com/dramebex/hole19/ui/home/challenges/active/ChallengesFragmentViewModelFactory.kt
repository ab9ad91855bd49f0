/*
 * Supplies the ViewModelProvider.Factory for view models by resolving the lazy owner only when
 * invoked, preferring that owner's default factory and otherwise falling back to the fragment's
 * own default factory.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ChallengesFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
