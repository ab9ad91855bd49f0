/*
 * Logs an uncaught coroutine failure and forwards it to an optional suspend callback. As a context
 * element under the CoroutineExceptionHandler key, it receives failures from any coroutine
 * launched with it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class FetchRoundGroupErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback is a suspend function, so it is started in a fresh coroutine on the model's
        // viewModelScope; if onError is null, only the log happens.
        onError?.let { callback ->
            model.viewModelScope.launch { fetchRoundGroupErrorJob(callback, exception) }
        }
    }
}
