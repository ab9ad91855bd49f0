/*
 * Logs any exception that reaches this coroutine handler. When onError is set, it launches the
 * callback in the view model's scope. The callback can suspend there, which it could not do inside
 * handleException itself.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The caller supplies the context key, and onError may be left null.
 */
class ShowLocalRoundExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        val onError = onError
        if (onError != null) {
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
