package com.evtedex.mobilesdk.internal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import com.evtedex.mobilesdk.internal.BannerComposables.Companion.viewCache

import kotlinx.coroutines.cancel

/** On dispose destroys the cached ad views for the key and cancels the view model's scopes. */
internal class BannerDisposableEffect(
    private val key: String,
    private val viewModel: AdLoadViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // A key with no cached views does nothing. Removing it first keeps destroyed views out of
        // the cache.
        viewCache.remove(key)?.values?.forEach { it.adView.destroy() }
        // Cancelled scopes stay cancelled, so this view model cannot launch more work.
        viewModel.adServices.scope.cancel()
        viewModel.viewModelScope.cancel()
    }
}
