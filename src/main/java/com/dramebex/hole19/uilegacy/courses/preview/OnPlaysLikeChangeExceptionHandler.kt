/*
 * Logs uncaught coroutine exceptions and forwards each to an optional suspend callback that the
 * view model's scope launches.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnPlaysLikeChangeExceptionHandler (
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // handleException returns without waiting for the callback, and the launched coroutine
        // runs it on viewModelScope's dispatcher, independently of the failed coroutine.
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError(e) }
        }
    }
}
