/*
 * Records a coroutine's uncaught exception, then optionally forwards it to a suspend error
 * callback.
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
 * Built on the CoroutineExceptionHandler key, so coroutines started with it in their context
 * report failures here.
 */
class DeleteCommentExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The callback is a suspend function, so it gets its own coroutine in viewModelScope; with
        // no callback, logging is the only effect.
        onErrorInlined?.let { f ->
            model.viewModelScope.launch {
                f(e)
            }
        }
    }
}
