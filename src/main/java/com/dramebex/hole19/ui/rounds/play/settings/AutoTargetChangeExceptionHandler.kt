/*
 * Handles uncaught exceptions from coroutines whose context includes it: it logs each one, then
 * passes it to the optional suspend callback.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Uses the CoroutineExceptionHandler key, so putting it in a context replaces any handler that
 * context already had.
 */
class AutoTargetChangeExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.run {
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
