/*
 * Handles exceptions for refresh coroutines: it logs every uncaught throwable, then, if onError is
 * set, launches that suspend callback in viewModelScope, since handleException does not suspend.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class OnRefreshExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        // Without a callback, the failure is only logged and nothing is shown to the user.
        onError?.let {
            model.viewModelScope.launch { it(exception) }
        }
    }
}
