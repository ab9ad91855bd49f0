/*
 * Logs any uncaught coroutine exception and, if a callback was given, passes the exception to that
 * suspend callback. The callback runs in a new coroutine in the view model's viewModelScope, so it
 * can suspend even though this handler cannot.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpecialExceptionHandler(
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler.Key,
    private val onError: (suspend (e: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null callback, the exception is only logged.
        onError?.let {
            model.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
