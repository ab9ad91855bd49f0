/*
 * Logs every exception handed to it and forwards it to an optional suspending callback, launched
 * on the view model's scope rather than in the failed coroutine's own context.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CheckShowTooltipConditionErrorHandler(key: CoroutineExceptionHandler.Key,
                                            private val onError: (suspend (Throwable) -> Unit)?,
                                            private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With no callback nothing is launched; logging comes first, so the failure is recorded
        // even if the callback later throws.
        onError?.let {
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
