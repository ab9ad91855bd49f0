/*
 * Logs uncaught coroutine exceptions and, if onError is non-null, runs that suspend callback in a
 * fresh viewModelScope coroutine; a null callback means log only.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class SetupStrokesGainedExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.run {
            // handleException is not a suspend function, so the callback has to be launched
            // separately.
            viewModel.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
