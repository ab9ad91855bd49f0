package com.dramebex.hole19.ui.performance.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler used when dismissing the actionable insight dialog:
 * logs the error and forwards it to [onError] in the view model scope.
 */
class DismissedInsightErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    /**
     * The key passed in should be CoroutineExceptionHandler.Key so the context finds this handler.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Logged even when no callback is set.
        Log.e(e)

        onError?.let { errorFn ->
            model.viewModelScope.launch {
                handleDismissError(errorFn, e)
            }
        }
    }
}
