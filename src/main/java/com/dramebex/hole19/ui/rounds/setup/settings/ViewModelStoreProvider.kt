/*
 * Returns the view model store of a lazy owner, resolving that owner on the first call.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
