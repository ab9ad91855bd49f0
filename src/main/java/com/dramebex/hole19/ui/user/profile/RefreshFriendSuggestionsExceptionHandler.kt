/*
 * Logs every uncaught exception from coroutines whose context holds this element, then may hand it
 * to a suspend callback. The Key parameter stores the element in the context's exception-handler
 * slot.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class RefreshFriendSuggestionsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        throwable: Throwable,
    ) {
        Log.e(throwable)
        // handleException cannot suspend, so the callback runs in a new viewModelScope coroutine.
        // With a null onError the error is only logged.
        onError?.let { handler ->
            model.viewModelScope.launch {
                handler(throwable)
            }
        }
    }
}
