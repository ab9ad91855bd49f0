/*
 * Handler installed in a coroutine context that logs any uncaught exception and optionally
 * forwards it to a suspend onError callback.
 */
package com.dramebex.hole19.ui.social.friends.search

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class LoadRecommendedExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // onError is suspending, so it cannot be called directly from handleException; it gets its
        // own coroutine in viewModelScope.
        onError?.let { onError -> model.viewModelScope.launch { onError(exception) } }
    }
}
