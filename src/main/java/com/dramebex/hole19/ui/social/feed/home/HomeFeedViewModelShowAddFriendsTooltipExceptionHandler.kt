/*
 * Handles uncaught failures of the coroutine that shows the add-friends tooltip: each one is
 * logged, then given to an optional suspending callback.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeFeedViewModelShowAddFriendsTooltipExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // Since handleException runs without suspending, the callback is started as a separate
        // coroutine in the model's viewModelScope; with no callback only the log entry remains.
        onError?.let { action ->
            model.viewModelScope.launch {
                action(e)
            }
        }
    }
}
