/*
 * Catches uncaught coroutine exceptions from the joined-buddies request and logs each one. If an
 * error callback was given, it passes the exception to it in a coroutine launched on the view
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

class RequestJoinedBuddiesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * handleException is not suspending, so the callback is launched instead of called; a null
     * onError leaves logging as the only effect.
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
