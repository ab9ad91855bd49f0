/*
 * Coroutine exception handler that logs each uncaught exception and, if an onError callback
 * exists, starts a coroutine in the view model's scope to hand the exception to it.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpecialErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // The callback runs later in its own coroutine, so handleException returns before the
            // callback has finished.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
