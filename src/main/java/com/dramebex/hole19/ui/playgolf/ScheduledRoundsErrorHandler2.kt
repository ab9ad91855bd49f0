/*
 * Coroutine exception handler for scheduled rounds that logs each uncaught exception and, if an
 * onError callback was given, runs it on the view model's scope.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class ScheduledRoundsErrorHandler2(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.e(exception)

        onError?.let {
            // The suspend callback cannot run inside the non-suspending handleException, so it is
            // launched on viewModelScope.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
