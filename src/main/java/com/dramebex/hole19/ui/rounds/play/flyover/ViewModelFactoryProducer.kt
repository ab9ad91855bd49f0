/*
 * Chooses the factory for building a view model. It uses the lazily resolved owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryProducer<T>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<T>
) : Function0<ViewModelProvider.Factory> where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis fallback handles an owner whose default factory comes back null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
