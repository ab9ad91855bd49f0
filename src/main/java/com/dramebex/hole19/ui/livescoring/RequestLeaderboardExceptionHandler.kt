/*
 * Coroutine exception handler that logs every uncaught failure in the coroutines it is attached
 * to. When an onError callback is supplied, it is then run with the same exception.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class RequestLeaderboardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null onError means the failure is only logged.
        onError?.let { handler ->
            model.viewModelScope.launch {
                handler(exception)
            }
        }
    }
}
