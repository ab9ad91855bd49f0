/*
 * Coroutine exception handler that logs an uncaught failure and can optionally pass it on to a
 * suspending error callback.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetupDefaultFilterExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // handleException cannot suspend, so the callback runs in a new coroutine on the view
        // model's scope. With no callback, the error is only logged.
        onError?.let { model.viewModelScope.launch { it.invoke(e) } }
    }
}
