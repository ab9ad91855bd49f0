/*
 * Handles uncaught coroutine failures by logging them, then launching the optional suspend onError
 * block in the view model's viewModelScope. handleException is not a suspend function, which is
 * why the block runs in its own coroutine.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TrackOutboundShareOpenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let { block -> viewModel.viewModelScope.launch { block.invoke(e) } }
    }
}
