/*
 * Coroutine exception handler installed by its key: each uncaught failure is logged, then the
 * optional suspending callback receives it.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and hands it to onError on the view model scope.
class SpecialExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    /**
     * This cannot suspend, so a fresh coroutine hosts the callback.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // When the callback is null, logging alone handles the failure.
        if (onError != null) {
            // This is skipped if the view model scope is already cancelled.
            model.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
