/*
 * Supplies CreationExtras for view model creation, reading the lazy owner only when no extras
 * producer was given.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An owner with a default factory gives its default extras; any other owner gives
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: owner.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
