/*
 * Logs a coroutine's uncaught exception and can forward it to a suspend handler within the view
 * model's scope.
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
 * Carries the CoroutineExceptionHandler key, so a coroutine with it in its context sends uncaught
 * errors here.
 */
class OnCommentLongClickExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // Since handleException is not a suspend function, a non-null callback is launched in
        // viewModelScope; a null one leaves only the log entry.
        onErrorInlined?.let { f ->
            model.viewModelScope.launch {
                f(e)
            }
        }
    }
}
