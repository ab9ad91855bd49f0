/*
 * Serves as a coroutine exception handler that always logs the failure, then hands it to a
 * non-null callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * An [AbstractCoroutineContextElement] for handling back pressed exceptions.
 */
class BackPressedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null onError, nothing beyond the log line reacts to the failure.
        onError?.also {
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
