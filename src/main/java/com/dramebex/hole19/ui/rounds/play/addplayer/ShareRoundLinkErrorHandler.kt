/*
 * Coroutine exception handler that logs each uncaught exception, then passes it to the optional
 * suspend onError callback inside a coroutine launched on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShareRoundLinkErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // If viewModelScope is already cancelled because the view model was cleared, the
            // launched coroutine is cancelled and the callback does not run.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
