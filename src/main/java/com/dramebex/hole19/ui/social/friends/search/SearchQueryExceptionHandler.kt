/*
 * Catches uncaught coroutine exceptions, logs them and, when onError is provided, delivers the
 * Throwable to it so a caller can change its state.
 */
package com.dramebex.hole19.ui.social.friends.search

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class SearchQueryExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Runs the suspend callback in a new viewModelScope coroutine, since handleException
        // itself cannot suspend.
        onError?.let { onError -> model.viewModelScope.launch { onError(exception) } }
    }
}
