/*
 * Logs every uncaught coroutine failure and, when an error callback was given, runs that suspend
 * callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnProPurchaseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        if (onError != null) {
            // handleException cannot suspend, so the callback needs its own coroutine; a null
            // callback means the error is only logged.
            model.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
