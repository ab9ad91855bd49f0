/*
 * Acts as a coroutine exception handler that first logs each uncaught exception, then passes it to
 * the optional suspend callback.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class IncludeInStatsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onErrorInlined?.let { handler ->
            viewModel.viewModelScope.launch { handler(exception) }
        }
    }
}
