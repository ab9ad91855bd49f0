/*
 * Coroutine exception handler that logs each exception it receives, then hands it to an optional
 * suspending callback.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeFeedErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // handleException is not suspending, so the callback runs in a new coroutine on the view
        // model's scope.
        onError?.let { viewModel.viewModelScope.launch { it(e) } }
    }
}
