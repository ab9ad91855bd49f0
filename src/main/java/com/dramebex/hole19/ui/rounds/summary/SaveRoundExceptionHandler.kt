/*
 * Logs an exception that escapes a coroutine running with this handler. If a callback was
 * supplied, it then runs that suspend callback in a fresh coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SaveRoundExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Nothing beyond logging happens when onError is null.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
