/*
 * Coroutine exception handler that logs each uncaught failure of its coroutine and, if an onError
 * callback was given, passes the failure on to it.
 */
package com.dramebex.hole19.ui.social.friends.search

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CacheUserExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the suspend callback runs in a new coroutine launched
        // on the model's viewModelScope.
        onError?.let { onError -> model.viewModelScope.launch { onError(exception) } }
    }
}
