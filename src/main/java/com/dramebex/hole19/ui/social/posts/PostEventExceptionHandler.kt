/*
 * Logs a failure from a coroutine this handler is attached to, then optionally reports it to the
 * caller's suspend callback. The callback runs in a new coroutine in the view model's scope, not
 * in the failed coroutine's context.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PostEventExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * A new coroutine is needed because this method cannot suspend but the callback is suspending.
     * If the view model's scope is already cancelled, the callback does not run, but the exception
     * is still logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            model.viewModelScope.launch { it(exception) }
        }
    }
}
