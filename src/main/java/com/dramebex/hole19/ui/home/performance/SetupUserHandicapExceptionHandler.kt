/*
 * Coroutine exception handler that logs an uncaught failure and can optionally pass it to a
 * suspending callback whose parameter is nullable.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetupUserHandicapExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable?) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The callback is launched on the view model's scope because handleException cannot
        // suspend. With no callback, the error is only logged.
        onError?.let { model.viewModelScope.launch { it.invoke(e) } }
    }
}
