/*
 * Acts as a coroutine exception handler that logs each uncaught exception and forwards it to an
 * optional suspending callback run in the view model's scope.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * It is keyed by CoroutineExceptionHandler.Key, so adding it to a context replaces any handler
 * already there.
 */
class InitFeatureFlagsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend(Throwable) -> Unit)?,
    private val model: BaseViewModel
)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let { model.viewModelScope.launch { it.invoke(exception) } }
    }
}
