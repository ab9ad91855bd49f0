/*
 * Logs any uncaught coroutine exception and, when an onError callback is given, runs that callback
 * in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class AutoZoomExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            Log.e(e)
            if (onError != null) {
                // The callback suspends but handleException cannot, so it is launched instead and
                // runs after this handler returns.
                model.viewModelScope.launch { onError(e) }
            }
        }
    }
