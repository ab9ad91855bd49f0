/*
 * Coroutine exception handler that logs each uncaught exception, then, when an onError callback is
 * given, invokes that suspend callback from a coroutine launched in viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TrackCancelErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // A new coroutine is required here because this override is not a suspend function.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
