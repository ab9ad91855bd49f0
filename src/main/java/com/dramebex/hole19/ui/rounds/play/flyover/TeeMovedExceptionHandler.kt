/*
 * Logs uncaught coroutine exceptions and, when onError is not null, launches a coroutine on the
 * view model's scope that passes the exception to it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TeeMovedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(throwable = exception)

        // onError is a val, so the null check carries into the launched block, where it is called
        // directly.
        onError?.let {
            model.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
