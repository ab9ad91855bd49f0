/*
 * Handles uncaught failures of the suggestions refresh coroutine by logging them and, when a
 * callback is given, passing the throwable on to it.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeFeedViewModelRefreshSuggestionsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The suspending callback cannot be called from this non-suspending method, so it runs in
        // a fresh coroutine on the model's viewModelScope; a null callback leaves only the log
        // entry.
        onError?.let { action ->
            model.viewModelScope.launch {
                action(e)
            }
        }
    }
}
