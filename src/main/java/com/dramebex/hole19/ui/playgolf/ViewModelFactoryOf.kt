/*
 * Picks the view model factory: the owner's own default factory if it has one, otherwise this
 * fragment's default factory.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private fun PlayGolfFragment.viewModelFactoryOf(owner: Lazy<Any>): ViewModelProvider.Factory {
    // Reading owner.value forces the lazy, and a value that is not a ViewModelStoreOwner throws
    // ClassCastException.
    return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
}
