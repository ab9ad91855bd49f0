/*
 * Picks ViewModel creation extras in order: the caller's producer if given, then the owner's
 * default extras when it provides a default factory, otherwise CreationExtras.Empty.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Lazy<ViewModelStoreOwner>.viewModelsCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras = extrasProducer?.invoke()
    ?: (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
