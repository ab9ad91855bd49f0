/*
 * Logs uncaught coroutine failures, then passes the exception to an optional suspend callback on
 * the view model's scope. Add it to a coroutine context to serve as that context's exception
 * handler.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The key can only be the handler companion key, so coroutines find this element when they look up
 * their handler.
 */
class TrackPredictedShotErrorHandler(key: CoroutineExceptionHandler.Key, val onError: (suspend (Throwable)->Unit)?, val model: BaseViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine. A null callback
        // means the error is only logged.
        onError?.let { callback ->
            model.viewModelScope.launch { callback(exception) }
        }
    }
}
