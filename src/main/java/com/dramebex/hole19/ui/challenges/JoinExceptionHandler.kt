/*
 * Catches uncaught coroutine exceptions from the join flow, logs each one and hands it to the
 * optional suspend callback. The callback runs in a coroutine launched on the supplied view
 * model's scope.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class JoinExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The suspend callback is launched because this method is not suspending; a null onError means
     * logging is the only effect.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
