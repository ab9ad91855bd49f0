/*
 * Handles an uncaught coroutine exception by logging it and optionally running a suspend callback.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Using the CoroutineExceptionHandler key lets this instance be added to a coroutine context as
 * its error handler.
 */
class DeletePostExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // A suspend callback cannot be called from this plain function, so it is launched in
        // viewModelScope; when the callback is null, nothing else happens.
        onErrorInlined?.let { f ->
            model.viewModelScope.launch {
                f(e)
            }
        }
    }
}
