/*
 * Writes an uncaught coroutine exception to the log, then optionally passes it to a suspend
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
 * Because it uses the CoroutineExceptionHandler key, adding it to a launch context makes it that
 * coroutine's handler.
 */
class LoadPostInfoExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // Without a callback only the log entry is made; otherwise the suspend callback runs in a
        // fresh viewModelScope coroutine.
        onErrorInlined?.let { f ->
            model.viewModelScope.launch {
                f(e)
            }
        }
    }
}
