/*
 * Coroutine exception handler for the continue action that logs each uncaught exception and
 * forwards it to an optional onError callback.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Passing the key to AbstractCoroutineContextElement puts this element in the context's
 * exception-handler slot.
 */
class RoundSetupSettingsViewModelOnContinueErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null onError leaves only the log entry; otherwise the callback runs in a new
        // viewModelScope coroutine, since handleException cannot suspend.
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
