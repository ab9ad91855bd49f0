/*
 * Logs any uncaught exception from coroutines running with this element, then optionally passes it
 * to a suspend callback run in a new coroutine on the view model's scope, since handleException
 * cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CreateOttoReportErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        // A null callback means the exception is only logged.
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
