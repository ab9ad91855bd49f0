/*
 * Logs each uncaught coroutine exception and forwards it to the optional suspend callback by
 * launching a coroutine on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TargetPositionChangedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * The callback suspends but this method cannot, so a separate coroutine is launched on
     * viewModelScope to run it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(throwable = exception)

        onError?.let {
            model.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
