/*
 * Logs the exceptions this coroutine handler receives and, when onError exists, passes each one to
 * that suspend callback through a coroutine on viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class OnShareScorecardClickErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback means logging is the only effect; the launch lets the suspend callback
        // run from this non-suspending method.
        if (onError != null) {
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
