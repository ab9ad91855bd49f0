package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Logs an uncaught [Throwable] and, if [onError] is provided, runs it with that
 * [Throwable] in the viewModelScope of [model].
 */
class BottomSheetOpenedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logging happens first and always, even when onError is null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // onError suspends and this method cannot, so it runs as a new coroutine; a cancelled
            // viewModelScope skips it.
            model.viewModelScope.launch { it(exception) }
        }
    }
}
