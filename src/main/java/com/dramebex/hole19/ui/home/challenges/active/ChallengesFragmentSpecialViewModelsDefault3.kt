/*
 * Supplies the view model store of a lazily resolved owner; the owner is resolved on the first
 * call, not at construction.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces an owner's [ViewModelStore]
 */
class ChallengesFragmentSpecialViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
