/*
 * Coroutine exception handler for round settings work that logs each uncaught exception, then
 * forwards it to an optional suspend callback.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RoundSettingsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,

    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A fresh launch on viewModelScope lets the suspend callback run from this non-suspending
        // hook; with no callback, only the log entry is written.
        onError?.let { model.viewModelScope.launch { it(exception) } }
    }
}
