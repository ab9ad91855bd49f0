package com.evtedex.mobilesdk.internal

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads an ad and prints any failure instead of propagating it.
internal fun loadAdBlock(
    viewModel: AdLoadViewModel,
    adUnitId: String,
    placementId: String,
    targeting: Map<String, String>,
    refreshCount: State<Int>
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        // refreshCount is read when the coroutine runs, not when the block is built. Failures are
        // printed and swallowed.
        viewModel.loadAd(adUnitId, refreshCount.value, placementId, targeting)
    }.exceptionOrNull()?.let { error ->
        println("LoadAd error: $error")
    }
}
