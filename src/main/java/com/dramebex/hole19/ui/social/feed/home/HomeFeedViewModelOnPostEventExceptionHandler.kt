/*
 * Handles uncaught coroutine failures for post events: each failure is logged first, then handed
 * to an optional suspending error callback.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeFeedViewModelOnPostEventExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // handleException cannot suspend, so the callback runs as a new coroutine in the model's
        // viewModelScope; with a null callback the failure is only logged.
        onError?.let { action ->
            model.viewModelScope.launch {
                action(e)
            }
        }
    }
}
