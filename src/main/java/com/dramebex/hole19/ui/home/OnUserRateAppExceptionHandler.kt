/*
 * Acts as a context element that catches exceptions left unhandled by coroutines launched with it.
 * It writes each one to the log, then offers it to an optional suspend handler.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnUserRateAppExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The non-suspending handleException hands the suspend callback to a fresh coroutine in
        // the model's viewModelScope. Nothing more happens when onError is null.
        onError?.let { fn -> model.viewModelScope.launch { fn(exception) } }
    }
}
