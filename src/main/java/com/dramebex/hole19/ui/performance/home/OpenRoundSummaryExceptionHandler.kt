/*
 * Logs any uncaught coroutine exception and, if a callback was given, hands the exception to it in
 * a new coroutine of the view model's scope.
 */
package com.dramebex.hole19.ui.performance.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OpenRoundSummaryExceptionHandler(
        private val onError: (suspend (Throwable) -> Unit)?,
        private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)

        onError?.let {
            // handleException cannot suspend, so the suspend callback has to run in a freshly
            // launched coroutine.
            viewModel.viewModelScope.launch { it.invoke(e) }
        }
    }
}
