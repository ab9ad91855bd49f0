/*
 * Reads the ViewModelStore of the lazily resolved owner; reading value initializes the Lazy on
 * first use.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("NOTHING_TO_INLINE")
internal inline fun Lazy<ViewModelStoreOwner>.viewModelsStore(): ViewModelStore = value.viewModelStore
