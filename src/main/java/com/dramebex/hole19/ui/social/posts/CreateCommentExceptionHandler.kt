/*
 * Logs uncaught coroutine failures and can pass each one on to a suspend callback.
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
 * Keyed as CoroutineExceptionHandler, so adding it to a launch context makes it that coroutine's
 * failure handler.
 */
class CreateCommentExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // handleException cannot suspend, so the callback runs in a new coroutine in
        // viewModelScope; a null callback means the error is only logged.
        onErrorInlined?.let { f ->
            model.viewModelScope.launch {
                f(e)
            }
        }
    }
}
