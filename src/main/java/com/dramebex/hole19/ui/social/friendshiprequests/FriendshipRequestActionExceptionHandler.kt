/*
 * A coroutine context element that catches uncaught coroutine exceptions. It always logs them and,
 * when a callback is supplied, forwards each one to that callback.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and hands it to onError in the view model scope.
class FriendshipRequestActionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            // handleException is not a suspend function, so the suspend callback runs in a new
            // view model scope coroutine. When onError is null, the exception is only logged.
            viewModel.viewModelScope.launch {
                it(e)
            }
        }
    }
}
