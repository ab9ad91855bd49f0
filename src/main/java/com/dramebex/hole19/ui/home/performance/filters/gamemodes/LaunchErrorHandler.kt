/*
 * Provides a coroutine exception handler for view models to pass to launch, so uncaught failures
 * are logged rather than crashing.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs uncaught coroutine errors and, when given, forwards them to onError in the view model's scope.
internal class LaunchErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.e(exception)
        // Without a callback, logging is the only effect.
        val onError = onError ?: return
        // handleException cannot suspend, so the suspending callback runs in a new coroutine on
        // the view model's scope.
        model.viewModelScope.launch {
            onError(exception)
        }
    }
}
