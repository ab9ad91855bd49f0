/*
 * Logs each uncaught exception that reaches this coroutine context element, then forwards it to an
 * optional suspend callback launched on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any other exception
 * handler there.
 */
internal class DeleteRoundErrorHandler(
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
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
