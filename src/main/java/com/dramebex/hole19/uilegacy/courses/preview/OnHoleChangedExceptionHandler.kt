/*
 * Logs every uncaught coroutine throwable and, when a callback exists, passes it on
 * asynchronously.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnHoleChangedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // An exception thrown by the callback surfaces in viewModelScope rather than here, because
        // the launched coroutine's context does not hold this handler.
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError(e) }
        }
    }
}
