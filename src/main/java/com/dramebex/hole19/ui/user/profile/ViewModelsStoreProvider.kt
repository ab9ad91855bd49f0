/*
 * Returns the ViewModelStore of the owner, resolving the lazy owner first if it is not yet
 * initialized.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
