/*
 * Takes the store from the lazily resolved owner, so the owner is resolved on first access, not at
 * creation.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun Fragment.ownerViewModelStore(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore
