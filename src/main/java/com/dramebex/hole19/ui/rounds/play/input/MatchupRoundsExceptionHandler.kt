/*
 * Logs every uncaught coroutine failure, then hands it to an optional suspend callback run as a
 * new coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Register under CoroutineExceptionHandler.Key so coroutines can find this handler.
 */
class MatchupRoundsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            model.viewModelScope.launch { it(e) }
        }
    }

}
