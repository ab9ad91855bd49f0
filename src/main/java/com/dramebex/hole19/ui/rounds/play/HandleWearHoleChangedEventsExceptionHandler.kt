/*
 * Logs each uncaught coroutine exception and, when a callback exists, passes the exception to it
 * by launching on the view model's scope, since handling itself cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class HandleWearHoleChangedEventsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The exception is always logged first, so it is recorded even when onError is null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
