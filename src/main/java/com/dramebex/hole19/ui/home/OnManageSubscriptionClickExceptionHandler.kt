/*
 * Logs an uncaught coroutine exception and can hand it to a suspend error callback. It is a
 * coroutine context element registered under the key it is given. When a coroutine carrying it
 * fails, handleException logs the exception first.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnManageSubscriptionClickExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine in the model's
        // viewModelScope. When onError is null, the exception is only logged.
        onError?.let { fn -> model.viewModelScope.launch { fn(exception) } }
    }
}
