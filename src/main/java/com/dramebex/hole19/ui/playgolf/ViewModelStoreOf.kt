/*
 * Forces the lazy owner and returns its ViewModelStore; a non-owner value throws
 * ClassCastException.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun PlayGolfFragment.viewModelStoreOf(owner: Lazy<Any>): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
