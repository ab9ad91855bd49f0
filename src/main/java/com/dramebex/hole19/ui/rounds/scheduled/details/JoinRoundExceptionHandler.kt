/*
 * Handles failures of coroutines that include this element: it writes the exception to the log
 * and, when onError is set, forwards it to that callback.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class JoinRoundExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        onError?.let {
            // If the callback itself throws, the failure belongs to this new viewModelScope
            // coroutine and does not come back through this handler.
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
