/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, else the
 * fragment's default factory.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that is not a HasDefaultViewModelProviderFactory yields null here, which triggers
     * the fragment fallback.
     */
    override fun invoke() = owner.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
