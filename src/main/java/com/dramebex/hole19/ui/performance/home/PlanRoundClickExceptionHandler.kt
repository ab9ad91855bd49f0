/*
 * Logs each uncaught coroutine exception and, when onError is set, runs that suspend callback with
 * the exception in a new coroutine of the view model's scope.
 */
package com.dramebex.hole19.ui.performance.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PlanRoundClickExceptionHandler(
        private val onError: (suspend (Throwable) -> Unit)?,
        private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)

        onError?.let {
            // The launch is needed because handleException is not a suspend function.
            viewModel.viewModelScope.launch { it.invoke(e) }
        }
    }
}
