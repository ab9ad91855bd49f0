/*
 * Coroutine exception handler for the nearby-facilities load that logs each uncaught exception
 * and, if an onError callback was given, runs it on the view model's scope.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class NearbyFacilitiesErrorHandler(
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
            // The callback is suspending while handleException is not, so it gets its own
            // coroutine on viewModelScope.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
